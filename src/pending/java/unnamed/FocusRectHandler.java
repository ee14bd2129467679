package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRectHandler extends gj3 implements il2 {
    public final int kind;
    public final df2 owner;

    @Override
    public final Object invoke(Object obj) {
        int localKind = this.kind;
        ek7 unit = ek7.a;
        df2 anchor = this.owner;
        switch (localKind) {
            case 0:
            {
                // Kind 0 does nothing if this view or one of its descendants already has focus.
                ij0 event = (ij0) obj;
                View currentView = bk0.e(anchor);
                if (currentView.isFocused()) {
                    return unit;
                }

                if (currentView.hasFocus()) {
                    return unit;
                }

                jf2 focusManager = ((AppContainer) BookmarkCache.D(anchor)).getFocusOwner();
                View pointRoot = xo5.E(anchor);
                Integer layoutDirection = gf2.c(event.a);
                // Screen origin of the root, used to offset the focused bounds.
                int[] linkIds = {0, 0};
                pointRoot.getLocationOnScreen(linkIds);

                // Screen origin of this view. With root at (0,100) and view at (0,300), a top of
                // 350 becomes 150.
                int[] shareIds = {0, 0};
                currentView.getLocationOnScreen(shareIds);
                BettingRules bri = yb1.v(((mf2) focusManager).c);
                xx5 roundedRect = bri != null ? yb1.x(bri) : null;

                // Moves the focused bounds from the root's screen position into this view's coordinates.
                Rect focusRect = roundedRect != null
                        ? new Rect(
                                (int) roundedRect.a + linkIds[0] - shareIds[0],
                                (int) roundedRect.b + linkIds[1] - shareIds[1],
                                (int) roundedRect.c + linkIds[0] - shareIds[0],
                                (int) roundedRect.d + linkIds[1] - shareIds[1])
                        : null;

                // When gf2.b does not take focus, event.b is set to true.
                if (!gf2.b(currentView, layoutDirection, focusRect)) {
                    event.b = true;
                }
                return unit;
            }
            default:
            {
                // Other kinds only call bk0.e and return unit.
                ij0 event = (ij0) obj;
                bk0.e(anchor);
                return unit;
            }
        }
    }

    public FocusRectHandler(df2 owner,
                            int i) {
        super(1);
        this.kind = i;
        this.owner = owner;
    }
}
