/*
 * Pairs an event loop with a cancellable continuation so that a wake-up can sit in the loop's
 * delayed-task queue. The timing lives entirely in the DelayedTask base, and run passes the loop
 * itself as the dispatcher with a Unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

/**
 * Delayed task that, when due, resumes the continuation undispatched on the handle's event loop.
 */
public final class ScheduledRunnable extends EventLoopImplBase.DelayedTask {
   public final EventLoopImplBase handle;
   public final CancellableContinuation dispatcher;

   public ScheduledRunnable(EventLoopImplBase handle, long delay, CancellableContinuation dispatcher) {
      super(delay);
      this.handle = handle;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.resumeUndispatched(this.handle, Unit.INSTANCE);
   }

   @Override
   public final String toString() {
      // Appends the continuation to the base task's description, so a printed queue shows which
      // waiter each task will wake.
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(this.dispatcher);
      return builder.toString();
   }
}
