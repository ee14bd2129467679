/*
 * Handles focus entering an interop Android view from Compose. For kind 0, it leaves focus alone
 * when the view or one of its descendants already holds it. Otherwise it finds the bounds of the
 * node that DividersAndSlots.v picks from the root focus node and moves them from root to view
 * coordinates using the screen positions of both views. It then asks FocusInterop.b to take focus
 * with that rectangle and the direction derived from the event.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.Owner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusRectHandler extends Lambda implements Function1 {
    public final int kind;
    public final Modifier.Node owner;

    @Override
    public final Object invoke(Object obj) {
        int localKind = this.kind;
        Unit unit = KotlinUnit.a;
        Modifier.Node anchor = this.owner;
        switch (localKind) {
            case 0:
            {
                FocusEnterExitScope event = (FocusEnterExitScope) obj;
                View currentView = ChannelFactories.e(anchor);
                // isFocused covers only the view itself; the hasFocus check below also catches a
                // focused descendant.
                if (currentView.isFocused()) {
                    return unit;
                }

                if (currentView.hasFocus()) {
                    return unit;
                }

                FocusOwner focusManager = ((Owner) BookmarkCache.D(anchor)).getFocusOwner();
                View pointRoot = ReaderHelpers.E(anchor);
                Integer layoutDirection = FocusInterop.c(event);
                // getLocationOnScreen fills index 0 with x and index 1 with y. Example: root at
                // (0, 100), view at (20, 150), left 40, top 60 gives left 40 + 0 − 20 = 20 and top
                // 60 + 100 − 150 = 10.
                int[] linkIds = {0, 0};
                pointRoot.getLocationOnScreen(linkIds);

                int[] shareIds = {0, 0};
                currentView.getLocationOnScreen(shareIds);
                FocusTargetNode bri = DividersAndSlots.v(((FocusOwnerImpl) focusManager).getRootFocusNode$ui_release());
                // When no node is found, the rectangle stays null, and FocusInterop.b is called
                // with a null rectangle.
                androidx.compose.ui.geometry.Rect roundedRect = bri != null ? DividersAndSlots.x(bri) : null;

                // Moves the focused bounds from the root's screen position into this view's coordinates.
                Rect focusRect = roundedRect != null
                        ? new Rect(
                                (int) roundedRect.getLeft() + linkIds[0] - shareIds[0],
                                (int) roundedRect.getTop() + linkIds[1] - shareIds[1],
                                (int) roundedRect.getRight() + linkIds[0] - shareIds[0],
                                (int) roundedRect.getBottom() + linkIds[1] - shareIds[1])
                        : null;

                // When FocusInterop.b does not take focus, event.b is set to true.
                if (!FocusInterop.b(currentView, layoutDirection, focusRect)) {
                    // Cancelling keeps Compose from moving focus when the view did not take it.
                    event.cancelFocusChange();
                }
                return unit;
            }
            default:
            {
                // Other kinds only call ChannelFactories.e and return unit.
                FocusEnterExitScope event = (FocusEnterExitScope) obj;
                ChannelFactories.e(anchor);
                return unit;
            }
        }
    }

    public FocusRectHandler(Modifier.Node owner,
                            int i) {
        // Arity 1: the lambda takes the single focus-scope argument.
        super(1);
        this.kind = i;
        this.owner = owner;
    }
}
