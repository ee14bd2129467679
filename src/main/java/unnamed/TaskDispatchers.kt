package unnamed

import kotlinx.coroutines.Dispatchers

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

object TaskDispatchers {
    @JvmField
    val background = TaskDispatcher(Dispatchers.Default)
}
