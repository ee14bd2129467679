package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' SupervisorJob() under ProviderFactory's name: the parent job of a scope. */
public final class ParentJobs {
    private ParentJobs() {}

    /**
     * A supervisor job with no parent: one child's failure does not cancel its siblings.
     */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
