package unnamed

import kotlinx.coroutines.CompletableJob

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** A SupervisorJob; as a SupervisorHandle it is the context element that FlowUtils2 adds to a context. */
open class JobHandle(job: CompletableJob) : CompletableJob by job, SupervisorHandle, CancellableJob
