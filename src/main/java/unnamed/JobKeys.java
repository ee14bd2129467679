package unnamed;

import kotlinx.coroutines.Job;

/** The key of a context's Job (kotlinx's Job.Key). */
public final class JobKeys {
    /**
     * JOB and KEY hold the same Job.Key, so either finds a context's job.
     */
    public static final Job.Key JOB = Job.Key;

    /** The same key under the name EpubPositionSyncCoroutine reads it by. */
    public static final Job.Key KEY = Job.Key;

    private JobKeys() {}
}
