package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Stand-in for the node that FloatPairConverter creates: holds the two Dp values it is given. */
class FloatPairNode : Modifier.Node() {
    /**
     * Both start Unspecified until FloatPairConverter sets them.
     */
    var x: Dp = Dp.Unspecified
    var y: Dp = Dp.Unspecified
}
