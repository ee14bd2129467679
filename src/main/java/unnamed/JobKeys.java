package unnamed;

import kotlinx.coroutines.Job;

/** The key of a context's Job (kotlinx's Job.Key). */
public final class JobKeys {
    public static final Job.Key JOB = Job.Key;

    private JobKeys() {}
}
