package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The androidx window-insets members that ValueHolder2's kind 18 (ViewPager's insets listener,
 * which hands the insets to every page and keeps the smallest) calls under its own names,
 * handing on to androidx core: `InsetsCompat` is `WindowInsetsCompat`, `EdgeInsets` `Insets`
 * (joined in ValueHolder2 by import). androidx keeps its per-API builders package-private; each
 * `InsetsBuilderApiNN` here hands on to the public `WindowInsetsCompat.Builder`, which picks the
 * same per-API builder itself.
 */
object InsetsDispatch {
    /**
     * Runs the view's own insets handling and returns the insets it hands back.
     */
    @JvmStatic
    fun onApply(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)

    /**
     * Sends the insets down through the view and, for a view group, its children.
     */
    @JvmStatic
    fun dispatch(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        ViewCompat.dispatchApplyWindowInsets(view, insets)
}

/** The insets' own state (androidx's `mImpl`): here the insets themselves. */
val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

/**
 * Reads only the system window insets, not the newer per-type insets.
 */
@Suppress("DEPRECATION")
fun WindowInsetsCompat.systemInsets(): Insets = systemWindowInsets

@Suppress("DEPRECATION")
fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop

/** Builds insets like [base] with other system window insets. */
open class InsetsBuilder(base: WindowInsetsCompat) {
    /**
     * The builder starts from base, so any value not set later keeps base's value.
     */
    private val builder = WindowInsetsCompat.Builder(base)

    @Suppress("DEPRECATION")
    fun applyInsets(insets: Insets) {
        builder.setSystemWindowInsets(insets)
    }

    fun build(): WindowInsetsCompat = builder.build()
}

/**
 * These subclasses add nothing, so each builds exactly as InsetsBuilder does.
 */
class InsetsBuilderApi36(base: WindowInsetsCompat) : InsetsBuilder(base)

class InsetsBuilderApi35(base: WindowInsetsCompat) : InsetsBuilder(base)

class InsetsBuilderApi34(base: WindowInsetsCompat) : InsetsBuilder(base)

class InsetsBuilderApi31(base: WindowInsetsCompat) : InsetsBuilder(base)

class InsetsBuilderApi30(base: WindowInsetsCompat) : InsetsBuilder(base)

class InsetsBuilderApi29(base: WindowInsetsCompat) : InsetsBuilder(base)

class InsetsBuilderBase(base: WindowInsetsCompat) : InsetsBuilder(base)
