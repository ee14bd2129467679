/*
 * Runs a hosted Android view's layout as a Compose placement block. The method handle to
 * compose-ui's layout accessor is looked up once, when the class loads. Each placement then calls
 * it with the stored view and layout node.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A placement block (a merged lambda; ViewMeasurePolicy builds kind 1, the only kind any file
 * builds): kind 1 lays the hosted view out where its layout node was placed (compose-ui's private
 * layoutAccordingTo).
 */
public final class nq implements Function1<Placeable.PlacementScope, Unit> {
    private static final MethodHandle LAYOUT_ACCORDING_TO;

    static {
        try {
            // The accessor is a static on the AndroidViewHolder_androidKt file class, found by
            // name, so a failed lookup fails class loading with IllegalStateException.
            LAYOUT_ACCORDING_TO = MethodHandles.publicLookup().findStatic(
                    Class.forName("androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt"), "access$layoutAccordingTo",
                    MethodType.methodType(void.class, View.class, LayoutNode.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final AndroidViewHolder view;
    public final LayoutNode node;
    public final int kind;

    public nq(AndroidViewHolder view, LayoutNode node, int kind) {
        this.view = view;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        // Any kind other than 1 throws before the view is touched.
        if (kind != 1) {
            throw new IllegalStateException("nq kind " + kind + " is in no file");
        }
        try {
            // invokeExact needs the exact static type (View, LayoutNode) returning void; without
            // the cast to View the call would fail with WrongMethodTypeException.
            LAYOUT_ACCORDING_TO.invokeExact((View) view, node);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
