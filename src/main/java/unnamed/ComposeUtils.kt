package unnamed

import kotlin.coroutines.CoroutineContext

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

object ComposeUtils {
    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): TaskScope = TaskScope(context)
}
