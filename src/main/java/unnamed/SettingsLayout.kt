package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Layout steps of the settings screen that Java cannot name (compose-foundation's widthIn is mangled). */
object SettingsLayout {
    /** At most [max] dp wide, filling the height. */
    @JvmStatic
    fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp).fillMaxSize()
}
