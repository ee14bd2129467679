package unnamed

import androidx.compose.ui.unit.Constraints as UnitConstraints

/** Compose's Constraints value class held as its packed long, with the members the copies call on it. */
object Constraints {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = UnitConstraints(constraints).maxWidth

    /** The packed long of a Constraints (rebuilt from its four bounds). */
    @JvmStatic
    fun pack(constraints: UnitConstraints): Long = ConstraintsFactory.create(
        constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight,
    )
}
