package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide count of retries still in progress; LoopingDelegate.recordError arms its deadline
 * only while it is zero or less.
 */
public final class RetryCounters {
    private RetryCounters() {}

    /**
     * Starts at zero, so the first recorded error arms the deadline.
     */
    public static final AtomicInteger activeCount = new AtomicInteger(0);
}
