package unnamed

import kotlinx.coroutines.Job

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** A launched job, as the readaloud player keeps its reconnection. */
class JobRef(job: Job) : Job by job
