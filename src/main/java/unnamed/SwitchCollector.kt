package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that keeps the last value in [holder], fresh for each collection (SwitchFlow case 14,
 * the session flow that RefreshLambda follows). No file holds it; written from SwitchFlow, the
 * one caller, which builds kind 2: a value equal to the last one is dropped, as
 * distinctUntilChanged does; the first value always passes, even null.
 */
class SwitchCollector(
    private val kind: Int,
    private val holder: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    init {
        // A fresh holder starts empty: the sentinel equals no value, so the first one passes.
        if (holder.element == null) {
            holder.element = Sentinel.UNSET
        }
    }

    override suspend fun emit(value: Any?) {
        val previous = holder.element
        // The identity check lets the first value through even when it is null. After that, equals
        // decides, so a repeated null is dropped too.
        if (previous === Sentinel.UNSET || previous != value) {
            // The value is recorded before emitting, so it counts as the last value even if
            // downstream throws.
            holder.element = value
            downstream.emit(value)
        }
    }
}
