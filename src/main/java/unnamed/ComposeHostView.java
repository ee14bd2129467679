/*
 * A ViewGroup that takes no part in layout: layout requests and forceLayout do nothing, measuring
 * always yields 0 by 0, child invalidation stops here by returning null, and it reports no
 * children. Drawing goes only through drawChildWithEffect, which converts the Compose canvas with
 * CanvasBridge.toNative and hands it, with drawing time j, to ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.graphics.Canvas;

public abstract class ComposeHostView extends ViewGroup {
    @Override
    public final void forceLayout() {
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    public final void drawChildWithEffect(Canvas canvasHolder, View view, long j) {
        super.drawChild(CanvasBridge.toNative(canvasHolder), view, j);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    public ComposeHostView(Context context) {
        super(context);
    }
}
