package unnamed

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec

/** A work spec as PathBuilder.resolveFor reads it: its constraints, and the spec the controllers check. */
class WorkerResultHolder(val workSpec: WorkSpec) {
    /**
     * Read once at construction; a later change to the spec's constraints field is not seen here.
     */
    @JvmField val conditions: Constraints = workSpec.constraints
}
