package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's status indicator (ComposeLambdaDispatcher kind 4), in the compiled form of a
 * composable: a check icon while the flag is on, nothing while it is off.
 */
object StatusIndicator {
    fun show(shown: Boolean?, modifier: Modifier?, composer: Composer, changed: Int) {
        // The group key has to stay the same between recompositions so the group can be matched.
        composer.startReplaceGroup(-1571395061)
        // Null counts as off, the same as false, and then nothing is drawn.
        if (shown == true) {
            kw2.a(Icons.Filled.CheckCircle, "Active", modifier ?: Modifier, 0L, composer, 0, 8)
        }
        // This runs on both paths, so the replace group always closes.
        composer.endReplaceGroup()
    }
}
