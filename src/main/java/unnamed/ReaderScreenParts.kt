package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Locator

/*
 * Parts of the reader screen (ReaderScreenKt, which waits with DispatchLambda2 and ScreenLambda),
 * written from its calls: the top bar's slide, the id of the view that hosts the navigator, that
 * view, and the keep-screen-on flag.
 */

/** The top bar's slide (kinds 15 in, 16 out): from and to just above the top, its own height. */
class OffsetLambda(private val kind: Int) : (Int) -> Int {
    /**
     * Both kinds give the same offset: a height of 56 gives -56, the bar's full height above the
     * top edge.
     */
    override fun invoke(height: Int): Int = -height
}

/** The id of the navigator's host view (kind 10), saved with the screen: a new view id. */
class ValueSupplierLambda(private val kind: Int) : () -> Any {
    /**
     * Each call makes a new id. The view keeps one id only while the saved value is reused.
     */
    override fun invoke(): Any = View.generateViewId()
}

/** The navigator's host view (kind 1): a fragment container with the saved id, where the navigator fragment goes. */
class IntFactoryLambda(private val id: Int, private val kind: Int) : (Context) -> View {
    /**
     * The container takes the given id so that the navigator fragment can be placed into it by
     * that id.
     */
    override fun invoke(context: Context): View = FragmentContainerView(context).apply { id = this@IntFactoryLambda.id }
}

/** Keeps the screen on while the reader's flag is on (kind 1); the flag is cleared when the effect leaves. */
class ContextStateLambda(private val context: Context, private val keepScreenOn: State<*>, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A context that is not an Activity has no window, so the flag is neither set nor cleared.
        val window = (context as? Activity)?.window
        // The flag is read once when the effect starts. A later change applies only when the
        // effect starts again.
        if (keepScreenOn.value == true) window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return object : DisposableEffectResult {
            override fun dispose() {
                // The flag is cleared on leave whether or not this effect set it.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}

/** The reader screen's state while the book opens (ReaderScreen shows the progress indicator). */
object ReaderLoading : ReaderState()

/**
 * ReaderContent's effects (kinds 1 and 2): the flow's values go to the navigator in the state, as
 * NavigatorLocatorCollector takes them: kind 1 locators to go to, kind 2 page commands.
 */
class ReaderEffect(
    private val flow: Flow<*>,
    private val navigatorState: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // collect returns only when the flow completes. Until then the effect keeps running, and
        // cancelling the effect ends it.
        flow.collect(NavigatorLocatorCollector(navigatorState, kind))
        return Unit
    }
}

/** When ReaderContent leaves (kind 1, the PDF navigator; kind 0 the EPUB reader's), the navigator fragment in the state is removed from the activity. */
class ActivityStateLambda(
    private val activity: FragmentActivity,
    private val navigatorState: State<*>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        NavigatorFragmentDismisser(activity as androidx.fragment.app.o, navigatorState, scope, kind)
}

/**
 * The reader's view model effect (kind 20): when the screen leaves the view model, the position
 * read last is saved (ReaderViewModel.pushPosition). An inference from its name and key.
 */
class ModelDisposeLambda(private val kind: Int, private val viewModel: ReaderViewModel) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            // Launched in the view model's scope, not the composition's, so the save outlives the
            // screen. Only clearing the view model cancels it.
            viewModel.viewModelScope.launch { ReaderViewModel.pushPosition(viewModel, viewModel.pendingResourceId) }
        }
    }
}

/** Where the navigator starts (kind 0): the locator the view model read last, if any. */
class ReaderViewModelAction(private val viewModel: ReaderViewModel, private val kind: Int) : () -> Locator? {
    /**
     * Null until the navigator has reported a locator.
     */
    override fun invoke(): Locator? = viewModel.currentLocator
}

/** The ready reader's semantics: its position as the state description (the navigator's page). */
class LambdaPair(private val position: State<*>, private val keepScreenOn: State<*>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Without a position no description is set. Position 12 reads "Page 12".
        val page = position.value ?: return
        receiver.stateDescription = "Page $page"
    }
}

/** ReaderContent's restart (kinds 0 and 1): composes it again with the same arguments. */
class ReaderContentRestart(
    private val holder: Ready,
    private val onLocator: Function1<*, *>,
    private val onToggle: Function0<*>,
    private val commands: Flow<*>,
    private val events: Flow<*>,
    private val locatorProvider: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The int passed to the restart is ignored. The flags come from those captured at the
        // first call, with the lowest bit set.
        ReaderScreenKt.ReaderContent(holder, onLocator, onToggle, commands, events, locatorProvider, modifier, composer,
            ProgressFlow.updateChangedFlags(changed or 1))
    }
}

/** ReaderScreen's restart (kind 0): composes it again with the same arguments. */
class ReaderScreenRestart(
    private val onBack: Function0<*>,
    private val viewModel: ReaderViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ReaderScreenKt.ReaderScreen(onBack, viewModel, composer, ProgressFlow.updateChangedFlags(changed or 1))
    }
}
