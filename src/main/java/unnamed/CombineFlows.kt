package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * kotlinx's combine of an array of flows in the form CombinedFlow calls it, `Objects2.combine(collector,
 * arrayFactory, transform, flows)` (the library's internal combineInternal): CombinedFlow imports it
 * under that name. Each time any flow emits, once all have emitted, the latest values go to the
 * transform, in the flows' order.
 */
object CombineFlows {
    suspend fun combine(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<Flow2>,
    ) {
        // The latest values are copied into a new array from arrayFactory. It must hold at least
        // flows.size entries, or copyInto throws.
        collector.emitAll(combineTransform(flows.asList()) { values -> transform(this, values.copyInto(arrayFactory())) })
    }
}

/** CombinedFlow's array factory (kotlinx's `{ arrayOfNulls(flows.size) }`); the mode only names the lambda. */
class MappedFlows(private val flows: Array<Flow2>, private val mode: Int) : () -> Array<Any?> {
    /**
     * Sized to flows.size, so copyInto in combine always fits.
     */
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/**
 * CombinedFlow's transform (kind 3): the latest values as one list, in the flows' order. Variants 1
 * and 2 combine (key, value) pairs (a server's libraries, a profile under its id: LoadLibrariesCoroutine)
 * and emit them as a map in that order.
 */
fun CombineTransform(kind: Int, completion: Continuation<*>?, variant: Int): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit =
    { values ->
        when (variant) {
            // Every value must be a Pair, or the cast throws. For a repeated key, toMap keeps the
            // last value.
            1, 2 -> emit(values.map { it as Pair<*, *> }.toMap())
            // PathBuilder's constraint rules: the first ConstraintsState not met, else met.
            3 -> emit(values.firstOrNull { it !is ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet)
            else -> emit(values.toList())
        }
    }
