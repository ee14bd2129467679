/*
 * Scope that owns resources to release and child ScopedEffects to dispose, with lifecycle hooks
 * that subclasses can override. closeAll releases each registered object in a way that suits its
 * type, clears the list, then disposes and clears the children. setEnabled passes the scope's
 * enabled flag down to every child together with that child's own request.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceScope {
    public final ArrayList children = new ArrayList();
    /**
     * Copy-on-write list, so iteration works on a snapshot while other threads add entries.
     */
    public final CopyOnWriteArrayList closeables;
    public boolean enabled;

    public ResourceScope(boolean z) {
        this.enabled = z;
        this.closeables = new CopyOnWriteArrayList();
    }

    /**
     * The lifecycle hooks do nothing by default.
     */
    public void onAttach(LifecycleHost host) {
    }

    public void onDetach(LifecycleHost host) {
    }

    public void onStart() {
    }

    public final void closeAll() {
        try {
            Iterator it = this.closeables.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                Object closeable = next;
                // AutoCloseable is checked first, so any type that implements it is closed rather
                // than handled by the cases below.
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) next).close();
                } else {
                    boolean z = false;
                    if (closeable instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) next;
                        // The common ForkJoinPool is never shut down.
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean isTerminated = executorService.isTerminated();
                            if (!isTerminated) {
                                executorService.shutdown();
                                // Waits in one-day steps until the executor terminates.
                                while (!isTerminated) {
                                    try {
                                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        // On the first interrupt the executor is forced to stop
                                        // with shutdownNow, and waiting continues after that.
                                        if (!z) {
                                            executorService.shutdownNow();
                                            z = true;
                                        }
                                    }
                                }
                                if (z) {
                                    // Sets the thread's interrupt flag again because the wait loop
                                    // swallowed the interrupt.
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (closeable instanceof TypedArray) {
                        ((TypedArray) next).recycle();
                    } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) next).release();
                    } else if (closeable instanceof MediaDrm) {
                        ((MediaDrm) next).release();
                    } else {
                        // For an unsupported type this calls Failures.fail and returns, leaving
                        // the list uncleared and the children not disposed.
                        Failures.fail();
                        return;
                    }
                }
            }
            // Cleared only after every entry has been released.
            this.closeables.clear();
            Iterator it2 = this.children.iterator();
            while (it2.hasNext()) {
                ScopedEffect next2 = (ScopedEffect) it2.next();
                next2.dispose();
            }
            this.children.clear();
        } catch (Throwable t) {
            // Checked exceptions from close() are rethrown unchanged, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ScopedEffect child = (ScopedEffect) it.next();
            // A child is enabled only if it requested it and the scope is enabled. For example,
            // requested=true with z=false gives false.
            child.setEnabled(child.requestedEnabled && z);
        }
    }

    public abstract void onUpdate();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
