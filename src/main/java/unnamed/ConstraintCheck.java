package unnamed;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager's constraint controller base (BaseConstraintController) in the form that the copied
 * controllers (MeteredNetworkController) override it: whether a work spec has the constraint
 * (isConstrainedBy), the constraint's id (the served base's stop reason) and whether a tracked state
 * holds the work back (isConstraintMet). A network state reaches isConstraintMet as a
 * {@link NetworkStatus}.
 */
public abstract class ConstraintCheck extends BaseConstraintController<Object> {
    public ConstraintCheck(ConstraintTracker tracker) {
        super(tracker);
    }

    public abstract boolean isConstrainedBy(WorkSpec workSpec);

    public abstract int getConstraintId();

    public abstract boolean isConstraintMet(Object state);

    /**
     * These hooks only delegate, so a subclass needs to override only the three abstract methods.
     */
    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return isConstrainedBy(workSpec);
    }

    @Override
    protected int getReason() {
        return getConstraintId();
    }

    @Override
    protected boolean isConstrained(Object state) {
        // Only a NetworkState is wrapped as a NetworkStatus. Any other tracked state reaches
        // isConstraintMet unchanged, so overrides must handle both shapes.
        return isConstraintMet(state instanceof NetworkState ? new NetworkStatus((NetworkState) state) : state);
    }
}
