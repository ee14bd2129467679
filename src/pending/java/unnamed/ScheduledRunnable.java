package unnamed;

/**
 * Delayed task that, when due, dispatches the handle through the continuation.
 */
public final class ScheduledRunnable extends DelayedTask {
   public final ScheduledHandle handle;
   public final CancellableContinuation dispatcher;

   public ScheduledRunnable(ScheduledHandle handle, long delay, CancellableContinuation dispatcher) {
      super(delay);
      this.handle = handle;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.dispatch(this.handle);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      // Appends the continuation so that logs show where the task resumes.
      builder.append(this.dispatcher);
      return builder.toString();
   }
}
