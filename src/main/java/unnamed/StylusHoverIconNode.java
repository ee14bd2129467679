package unnamed;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.StylusHoverIconModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * StylusHoverIconModifierElement's node in the copy's shape, handing on to compose-ui's
 * StylusHoverIconModifierNode (internal to Kotlin, so written in Java; overrideDescendants false):
 * icon and touchBoundsExpansion are the library node's; active (the stylus is over the node) and
 * refreshIcon (show the icon unless a descendant's takes priority) are the library's private
 * cursorInBoundsOfNode and displayIconIfDescendantsDoNotHavePriority, reached by reflection.
 */
public final class StylusHoverIconNode extends DelegatingNode {
    private static final Field CURSOR_IN_BOUNDS;
    private static final Method DISPLAY_IF_NO_PRIORITY;

    static {
        try {
            // Both members are looked up once, when the class loads. If either name is missing
            // from the library, loading fails with this IllegalStateException, not at first use.
            CURSOR_IN_BOUNDS = HoverIconModifierNode.class.getDeclaredField("cursorInBoundsOfNode");
            // The field and the method are private to HoverIconModifierNode, so every read or call
            // needs setAccessible.
            CURSOR_IN_BOUNDS.setAccessible(true);
            DISPLAY_IF_NO_PRIORITY = HoverIconModifierNode.class.getDeclaredMethod("displayIconIfDescendantsDoNotHavePriority");
            DISPLAY_IF_NO_PRIORITY.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private final StylusHoverIconModifierNode hover;

    public StylusHoverIconNode(PointerIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
        // Delegating hands pointer events and the node lifecycle to the library node. The false is
        // overrideDescendants, so an icon set by a descendant can still win.
        hover = delegate(new StylusHoverIconModifierNode(icon, false, touchBoundsExpansion));
    }

    public PointerIcon getIcon() {
        return hover.getIcon();
    }

    public void setIcon(PointerIcon icon) {
        hover.setIcon(icon);
    }

    public DpTouchBoundsExpansion getTouchBoundsExpansion() {
        return hover.getDpTouchBoundsExpansion();
    }

    public void setTouchBoundsExpansion(DpTouchBoundsExpansion expansion) {
        hover.setDpTouchBoundsExpansion(expansion);
    }

    public boolean getActive() {
        try {
            // The value is read from the library node on each call, so it always matches the
            // library's own hover state.
            return CURSOR_IN_BOUNDS.getBoolean(hover);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void refreshIcon() {
        try {
            // The method takes no arguments and its return value is ignored. Any failure it throws
            // is wrapped in IllegalStateException.
            DISPLAY_IF_NO_PRIORITY.invoke(hover);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
