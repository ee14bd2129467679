package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread (Guava's direct executor).
 */
public enum MainExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        // The task runs on the caller's thread before execute returns, and its exceptions reach
        // the caller.
        MoreExecutors.directExecutor().execute(command);
    }
}
