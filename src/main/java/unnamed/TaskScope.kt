package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** CoroutineScope(context). */
class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope
