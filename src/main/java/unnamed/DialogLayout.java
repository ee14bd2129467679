package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/**
 * The view in a dialog's window that hosts its composable content (compose-ui's DialogLayout, a
 * private class there): {@code content} is the content to draw, {@code ready} is set once it is
 * given, and the composition is a child of the caller's composition context.
 */
public final class DialogLayout extends androidx.compose.ui.platform.AbstractComposeView {
    /**
     * Under structural equality, setting an equal lambda does not recompose the content.
     */
    public final MutableState<Function2> content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean ready;

    public DialogLayout(Context context) {
        super(context, null, 0);
    }

    public void setParentCompositionContext(CompositionContext context) {
        // With the caller's runtime context as its parent, the dialog's content sees the caller's
        // composition locals and recomposes with it.
        setParentCompositionContext(context.runtime());
    }

    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        // Until ready is set, attaching to a window composes nothing.
        return ready;
    }

    @Override
    public void Content(Composer composer, int changed) {
        composer.startReplaceGroup(-1112437102);
        Function2 body = content.getValue();
        // With null content, only an empty group is composed.
        if (body != null) {
            body.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
