package unnamed

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet as ConstraintOutcome
import androidx.work.impl.model.WorkSpec as WorkSpecRecord

/**
 * Tracks the constraints of a work spec record and waits for the first
 * outcome.
 */
object ConstraintTrackingHelper {
    val TAG: String = LogFacade.prefixedTag("ConstraintTrkngWrkr")

    suspend fun queryConstraintCount(pathBuilder: PathBuilder, record: WorkSpecRecord): Int {
        val trackerFlow = pathBuilder.resolveFor(record)

        val flow = Collectable(
            0,
            TransformedFlow(trackerFlow, TaskSuspendLambda(1, null, record), 1)
        )

        // Only the first emitted value is awaited, and the cast expects a ConstraintOutcome.
        val result = firstValue(flow)
        return (result as ConstraintOutcome).value
    }
}
