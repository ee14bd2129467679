package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a merged Runnable of the first commit, written from its callers: kind 16
 * (ScrollAnimator.animateHandle) clears the shared flag, so the delayed change no longer runs.
 * Kind 7 (WorkStartTask's work that is not started) tells the processor's listeners that the
 * work ran without a reschedule (WorkManager's Processor.runOnExecuted).
 */
public final class WorkStopper implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public WorkStopper(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        // Passes false for needsReschedule, so the listeners are told that the work needs no
        // reschedule.
        if (this.kind == 7) {
            ((WorkProcessor) this.owner).notifyExecuted((WorkGenerationId) this.value, false);
            return;
        }
        if (this.kind == 16) {
            ((AtomicBoolean) this.value).set(false);
            return;
        }
        // Any other kind throws rather than passing silently.
        throw new UnsupportedOperationException("No file holds WorkStopper kind " + this.kind);
    }
}
