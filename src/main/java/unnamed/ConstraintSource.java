package unnamed;

import androidx.work.Constraints;
import androidx.work.impl.constraints.controllers.ConstraintController;

/**
 * One of WorkManager's constraint controllers as PathBuilder lists them for a work spec: matches is
 * hasConstraint, resolve the controller's track flow of ConstraintsState.
 */
public abstract class ConstraintSource {
    public final ConstraintController controller;

    protected ConstraintSource(ConstraintController controller) {
        this.controller = controller;
    }

    public final boolean matches(WorkerResultHolder ctx) {
        // Reads only the work spec from the holder, and the spec's constraints decide.
        return this.controller.hasConstraint(ctx.getWorkSpec());
    }

    public final ItemsStateFlow resolve(Constraints constraints) {
        // Each call wraps a new track flow for these constraints. Nothing is shared between calls.
        return new ItemsStateFlow(this.controller.track(constraints));
    }
}
