package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A renamed library helper: compose-foundation's SizeKt. Only the member its callers call here:
 * `j` is `Modifier.size(dp)` (a square of the given dp).
 */
object cl6 {
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
