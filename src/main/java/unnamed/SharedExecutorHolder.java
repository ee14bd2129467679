package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executor that audio tracks are released on, shared by reference count (media3's
 * DefaultAudioSink releaseExecutor): the last release (WorkStartTask kind 1) shuts it down.
 */
public final class SharedExecutorHolder {
    /**
     * Guard refCount and executor together with this lock so the count and the executor agree.
     */
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private SharedExecutorHolder() {}
}
