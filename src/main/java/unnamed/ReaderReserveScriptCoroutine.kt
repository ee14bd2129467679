package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.State as ValueHolder
import org.readium.r2.navigator.epub.EpubNavigatorFragment

/**
 * Applies or clears the reserved-area CSS in the reader; [kind] picks the variant.
 */
class ReaderReserveScriptCoroutine(
    private val kind: Int,
    private val reservePx: Int,
    private val fragmentHolder: Any,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val fragment = fragmentHolder as EpubNavigatorFragment
                // The setup script is evaluated before the apply or clear script on every call,
                // whatever the value of reservePx.
                fragment.evaluateJavascript(reserveSetupScript())
                // A reservePx of zero or below clears the reserve instead of applying it.
                val script = if (reservePx > 0) {
                    // Apply: publish the reserve as a CSS custom property and enable the class.
                    """
        (function() {
          var d = document.documentElement;
          d.style.setProperty('--tortemex-ra-reserve', '${reservePx}px');
          d.classList.add('tortemex-ra-on');
        })();
        """.trimIndent()
                } else {
                    // Clear: remove the class and the property.
                    """
(function() {
  var d = document.documentElement;
  d.classList.remove('tortemex-ra-on');
  d.style.removeProperty('--tortemex-ra-reserve');
})();""".trimIndent()
                }
                fragment.evaluateJavascript(script)
            }
            1 -> {
                // Kind 1 reads the navigator from the holder; a null value applies and clears
                // nothing.
                val navigator = ((fragmentHolder as ValueHolder<*>).value as EpubNavigatorFragment?)
                    ?: return

                // Apply on the main thread once a navigator exists.
                withContext(Dispatchers.Main) {
                    // Re-enters as kind 0 with the unwrapped navigator as the holder, so the
                    // script logic exists once.
                    ReaderReserveScriptCoroutine(kind = 0, reservePx = reservePx, fragmentHolder = navigator).run()
                }
            }
            else -> {
                // Any other kind sends the pixel value to the controller and evaluates no script
                // here.
                val controller = (fragmentHolder as ScriptHolder).controller
                controller.submit(reservePx)
            }
        }
    }
}
