package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentContainerView

/*
 * Parts of the reader screen (ReaderScreenKt, which waits with DispatchLambda2 and ScreenLambda),
 * written from its calls: the top bar's slide, the id of the view that hosts the navigator, that
 * view, and the keep-screen-on flag.
 */

/** The top bar's slide (kinds 15 in, 16 out): from and to just above the top, its own height. */
class OffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = -height
}

/** The id of the navigator's host view (kind 10), saved with the screen: a new view id. */
class ValueSupplierLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = View.generateViewId()
}

/** The navigator's host view (kind 1): a fragment container with the saved id, where the navigator fragment goes. */
class IntFactoryLambda(private val id: Int, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = FragmentContainerView(context).apply { id = this@IntFactoryLambda.id }
}

/** Keeps the screen on while the reader's flag is on (kind 1); the flag is cleared when the effect leaves. */
class ContextStateLambda(private val context: Context, private val keepScreenOn: State<*>, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val window = (context as? Activity)?.window
        if (keepScreenOn.value == true) window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return object : DisposableEffectResult {
            override fun dispose() {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
