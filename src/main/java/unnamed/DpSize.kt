package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Written from DpSizeFunction: one Compose Dp in a box that Java can build (Java cannot box the
 * value class Dp itself); [dp] is the Dp.
 */
class DpSize(@JvmField val value: Float) {
    /**
     * Built from value on every read, e.g. value 4f gives 4.dp.
     */
    val dp: Dp get() = Dp(value)
}

/** Written from DpSizeFunction: what gives the size (in dp) that the function clamps. */
fun interface SizeSource {
    fun invoke(): Float
}
