package unnamed;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The reader's bars (ReaderScreen remembers one; ActionReference calls toggle()): whether the top
 * bar and the system bars are hidden (hiddenState). A tap flips them (toggle), a page turn hides
 * them (reset), both only while the handler is enabled and not loading; the reader's error state
 * turns it off and shows the bars again (ConnectionStateCollector: enabled, setEnabled(false),
 * context.container.navigator.refresh()). When its effect leaves (DispatchLambda3's default case
 * disposes it) the bars are shown. Written from these callers; no file holds it.
 */
public class ToggleHandler implements DisposableEffectResult {
    /**
     * Starts false, so the bars show until the first tap or page turn.
     */
    public final MutableState hiddenState = UiUtils.stateOf(Boolean.FALSE);
    public final ToggleContext context;
    public boolean enabled = true;
    public boolean loading;

    public ToggleHandler(Window window) {
        this.context = new ToggleContext(new BarsContainer(new Navigator(window, hiddenState)));
    }

    public void toggle() {
        // Ignored while disabled or loading, so the bars stay as they are.
        if (enabled && !loading) {
            // Unboxes the state, which must hold a Boolean and never null.
            hiddenState.setValue(!(Boolean) hiddenState.getValue());
            ((Navigator) context.container.navigator).refresh();
        }
    }

    public void reset() {
        // Only hides. When the bars are already hidden no refresh runs, so repeated page turns do
        // nothing.
        if (enabled && !loading && !(Boolean) hiddenState.getValue()) {
            hiddenState.setValue(Boolean.TRUE);
            ((Navigator) context.container.navigator).refresh();
        }
    }

    /** Turning it off shows the bars; the caller refreshes the window's bars. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Enabling again leaves hiddenState as it is.
        if (!enabled) {
            hiddenState.setValue(Boolean.FALSE);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void dispose() {
        // Shows the bars and refreshes at once, so the bars come back when the effect leaves.
        hiddenState.setValue(Boolean.FALSE);
        ((Navigator) context.container.navigator).refresh();
    }
}
