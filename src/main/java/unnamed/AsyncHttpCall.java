/*
 * Runs one queued HTTP call on an executor thread and reports back to a waiting coroutine. It
 * starts the call's timeout, executes the request, and resumes the coroutine with the response or
 * a c36 failure. It always hands itself to d7.X so the dispatcher releases it. No resume is sent
 * for a call that was already canceled.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncHttpCall implements Runnable {

    public final nw5 p;
    public final sa n;
    /**
     * Decremented by d7.X when this runner finishes.
     */
    public volatile AtomicInteger o;

    public AsyncHttpCall(nw5 call, sa callback) {
        this.p = call;
        this.n = callback;
        this.o = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        // The thread is renamed for the duration of the call and restored in the outer finally,
        // even when run throws.
        String name = "OkHttp ".concat(((ov2) this.p.o.p).f());
        nw5 call = this.p;
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(name);
        try {
            // The timeout starts here and ends inside g, so it covers only the request.
            call.r.h();
            boolean signalledCallback = false;
            try {
                x26 response = call.g();
                // Set before the callback resumes, so an IOException thrown from the callback is
                // logged and not reported a second time.
                signalledCallback = true;
                ((kj0) this.n.p).resumeWith(response);
            } catch (IOException e) {
                if (signalledCallback) {
                    fc5.a.i("Callback failure for ".concat(nw5.a(call)), 4, e);
                } else if (!call.D) {
                    ((kj0) this.n.p).resumeWith(new c36(e));
                }
            } catch (Throwable th) {
                // Any other throwable cancels the call first; it is then wrapped as an IOException
                // for the callback, and rethrown unless it was an interruption.
                call.d();
                // When the coroutine has already been resumed with the response, it is not resumed
                // a second time, though the throwable still goes on to the rethrow check.
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + th);
                    canceledException.initCause(th);
                    if (!call.D) {
                        ((kj0) this.n.p).resumeWith(new c36(canceledException));
                    }
                }
                if (!(th instanceof InterruptedException)) {
                    throw th;
                }
                // The interrupt flag is restored and not rethrown.
                Thread.currentThread().interrupt();
            } finally {
                // Runs on every path, so the call is always released after run ends.
                d7.X(call.n.a, null, null, this, 3);
            }
        } finally {
            currentThread.setName(oldName);
        }
    }
}
