/*
 * Bridges Compose's measure policy and Java-callable methods in both directions. When Compose
 * measures, measure wraps the scope in MeasureResults and each child in h74 and passes the packed
 * constraints to d; the intrinsic members tag the scope through IntrinsicScopeOf before calling b,
 * e, g or i. Implementations that leave those four alone fall back to Compose's defaults, run over
 * a policy made of measure alone. of goes the other way and gives an existing MeasurePolicy this
 * interface by forwarding every member to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A measure policy (compose-ui's MeasurePolicy) under the files' name. Compose's members take value
 * classes, so their JVM names are mangled and Java can neither call nor implement them: the copies
 * written in Java implement the plain names instead, and PlainMeasurePolicy hands Compose's members on to them.
 * d measures (a scope that builds the result, the children as h74, the packed constraints); b and e
 * are the minimum and maximum intrinsic width for a height, g and i the minimum and maximum
 * intrinsic height for a width (which of the two each letter is, is a guess: the copies answer both
 * alike). Left alone they give Compose's default intrinsics, which measure through d. `of` gives a
 * served policy (the Box's, BoxMeasurePolicies.d) this name.
 */
interface PlainMeasurePolicy : MeasurePolicy {
    fun d(scope: ResultFactory, measurables: List<*>, constraints: Long): n74

    /**
     * viaMeasure exposes only measure, so the default intrinsics measure the children through d
     * instead of calling back into b, e, g or i, which would recurse without end.
     */
    fun b(scope: LayoutDirectionHost, measurables: List<*>, height: Int): Int =
        with(viaMeasure()) { scope.minIntrinsicWidth(measurables as List<IntrinsicMeasurable>, height) }

    fun e(scope: LayoutDirectionHost, measurables: List<*>, height: Int): Int =
        with(viaMeasure()) { scope.maxIntrinsicWidth(measurables as List<IntrinsicMeasurable>, height) }

    fun g(scope: LayoutDirectionHost, measurables: List<*>, width: Int): Int =
        with(viaMeasure()) { scope.minIntrinsicHeight(measurables as List<IntrinsicMeasurable>, width) }

    fun i(scope: LayoutDirectionHost, measurables: List<*>, width: Int): Int =
        with(viaMeasure()) { scope.maxIntrinsicHeight(measurables as List<IntrinsicMeasurable>, width) }

    /**
     * Children are wrapped in new h74 objects on every measure pass, and d receives the packed
     * long rather than Constraints.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(MeasureResults(this), measurables.map { h74(it) }, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        b(IntrinsicScopeOf.of(this), measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        e(IntrinsicScopeOf.of(this), measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        g(IntrinsicScopeOf.of(this), measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        i(IntrinsicScopeOf.of(this), measurables, width)

    /** This policy's measure alone, so that Compose's default intrinsics run over it. */
    private fun viaMeasure(): MeasurePolicy = MeasurePolicy { measurables, constraints -> measure(measurables, constraints) }

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): PlainMeasurePolicy = policy as? PlainMeasurePolicy ?: Of(policy)
    }

    /** A served policy under this name: Compose's members are the policy's own. */
    private class Of(private val policy: MeasurePolicy) : PlainMeasurePolicy {
        override fun d(scope: ResultFactory, measurables: List<*>, constraints: Long): n74 =
            with(policy) { (scope as MeasureScope).measure(measurables.map { (it as? h74)?.measurable ?: it as Measurable }, Constraints(constraints)) }.let(::n74Of)

        /**
         * Of overrides measure and the intrinsics itself, so Compose's calls reach the wrapped
         * policy without passing through d, b, e, g or i.
         */
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(policy) { measure(measurables, constraints) }

        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { minIntrinsicWidth(measurables, height) }

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { maxIntrinsicWidth(measurables, height) }

        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { minIntrinsicHeight(measurables, width) }

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { maxIntrinsicHeight(measurables, width) }

        /**
         * Wrapping the same policy twice yields equal objects, so comparisons by equals see no
         * change.
         */
        override fun equals(other: Any?): Boolean = other is Of && other.policy == policy

        override fun hashCode(): Int = policy.hashCode()
    }
}
