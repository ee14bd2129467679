package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** foundation's Modifier.clickable (its Java name carries a hyphen) for Java callers. */
object ClickableModifiers {
    /**
     * Static, so Java calls ClickableModifiers.clickable without going through INSTANCE.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<Unit>): Modifier = modifier.clickable(onClick = onClick)
}
