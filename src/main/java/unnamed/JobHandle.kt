package unnamed

import kotlinx.coroutines.CompletableJob

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** A SupervisorJob. */
class JobHandle(job: CompletableJob) : CompletableJob by job
