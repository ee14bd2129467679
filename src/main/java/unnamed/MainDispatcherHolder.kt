package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** Dispatchers.Main, read as MainDispatcherHolder.dispatcher.immediate. */
object MainDispatcherHolder {
    @JvmField
    val dispatcher = MainDispatcherRef()
}

class MainDispatcherRef {
    /**
     * Read once, on first use. Immediate runs the work at once when the caller is already on the
     * main thread.
     */
    @JvmField
    val immediate: CoroutineContext = Dispatchers.Main.immediate
}
