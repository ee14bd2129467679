package unnamed

import kotlinx.coroutines.SupervisorJob

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

object Jobs {
    /**
     * Each call makes a new SupervisorJob, whose failing children cancel neither it nor each
     * other.
     */
    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandle(SupervisorJob())
}
