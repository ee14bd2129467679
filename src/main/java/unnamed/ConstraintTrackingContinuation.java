/*
 * Suspension frame for a coroutine on a ConstraintTrackingWorker. It keeps the resumed result and
 * a label, and on resume it calls ConstraintTrackingWork.e again with itself.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends Continuation2 {
    public final ConstraintTrackingWorker worker;
    public WorkerDelegate state;
    public Object result;
    public int label;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker constraintTrackingWorker, Continuation2 completion) {
        super(completion);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resume of the frame.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWork.e(this.worker, this);
    }
}
