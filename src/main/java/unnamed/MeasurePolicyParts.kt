/*
 * Adapts compose-ui's layout types to plain names and Long-packed constraints that Java measure
 * code can call. n74 and LayoutDirectionHost tag results and intrinsic scopes, MeasureResults
 * turns a measure scope into a result factory, h74 and yb5 wrap a child before and after
 * measuring, and y11 reads and copies packed constraints. A measure pass runs from the scope
 * through h74.z(constraints) to yb5's sizes, then to createFull, which returns an n74.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.Constraints

/** A measure result (compose-ui's MeasureResult) under the name PlainMeasurePolicy's copies return it by. */
interface n74 : MeasureResult

/** A served measure result under n74's name. */
fun n74Of(result: MeasureResult): n74 = result as? n74 ?: object : n74, MeasureResult by result {}

/** The scope of an intrinsic measurement (compose-ui's IntrinsicMeasureScope) under PlainMeasurePolicy's name for it. */
interface LayoutDirectionHost : IntrinsicMeasureScope

/** A served intrinsic scope under LayoutDirectionHost's name. */
internal class IntrinsicScopeOf private constructor(scope: IntrinsicMeasureScope) : LayoutDirectionHost, IntrinsicMeasureScope by scope {
    companion object {
        /**
         * Returns the scope itself when it already has this name, so wrapping twice never stacks
         * delegates.
         */
        fun of(scope: IntrinsicMeasureScope): LayoutDirectionHost = scope as? LayoutDirectionHost ?: IntrinsicScopeOf(scope)
    }
}

/** The measure scope that PlainMeasurePolicy.d gets: ResultFactory's results are the scope's layout(...). */
internal class MeasureResults(private val scope: MeasureScope) : ResultFactory, LayoutDirectionHost, MeasureScope by scope {
    /**
     * A null values map becomes an empty map of alignment lines; parentData goes on as the rulers
     * block and placementBlock as the placement block, both by unchecked cast, so a lambda with
     * the wrong receiver shows up only as a ClassCastException when Compose invokes it.
     */
    override fun createFull(width: Int, height: Int, values: Map<*, *>?, parentData: Function1<*, *>?, placementBlock: Function1<*, *>): n74 =
        n74Of(
            scope.layout(
                width,
                height,
                (values ?: emptyMap<AlignmentLine, Int>()) as Map<AlignmentLine, Int>,
                parentData as (RulerScope.() -> Unit)?,
                placementBlock as Placeable.PlacementScope.() -> Unit,
            )
        )
}

/** A child to measure (compose-ui's Measurable) as PlainMeasurePolicy's copies get it: z measures it with packed constraints. */
class h74(@JvmField val measurable: Measurable) {
    /**
     * The packed long is turned back into Constraints before measuring; as Compose requires, a
     * child may be measured only once per measure pass.
     */
    fun z(constraints: Long): yb5 = yb5(measurable.measure(Constraints(constraints)))
}

/** A measured child (compose-ui's Placeable) as the copies read it: n its width, o its height. */
class yb5(@JvmField val placeable: Placeable) {
    /**
     * Read once at construction, so n and o are the size the child had when it was measured.
     */
    @JvmField val n: Int = placeable.width

    @JvmField val o: Int = placeable.height
}

/** compose-ui's packed Constraints' members under their shrunk names. */
object y11 {
    /**
     * Constraints.copy with Kotlin's default-argument mask: bit 0 keeps the min width, 1 the max
     * width, 2 the min height, 3 the max height of the given constraints.
     */
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, constraints: Long): Long {
        // Example: defaults 0b0101 keeps the given constraints' min width and min height and takes
        // maxWidth and maxHeight from the arguments.
        val c = Constraints(constraints)
        // The result is the new constraints' packed value, ready to pass to h74.z.
        return c.copy(
            if (defaults and 1 != 0) c.minWidth else minWidth,
            if (defaults and 2 != 0) c.maxWidth else maxWidth,
            if (defaults and 4 != 0) c.minHeight else minHeight,
            if (defaults and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    /**
     * g and h give the maximum height and width, Constraints.Infinity when unbounded; i and j give
     * the minimum height and width.
     */
    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
