package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** A dispatcher that ChapterNavigator reads (Dispatchers.Default) and does not use. */
class TaskDispatcher(val dispatcher: CoroutineDispatcher)
