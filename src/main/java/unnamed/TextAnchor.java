/*
 * Scroll state that keeps a target rectangle in view along one axis, held in snapshot state so
 * Compose readers see changes. updateScroll stores the scroll range as indicator minus
 * viewportSize and shifts the offset toward the rectangle when its start corner moved. It then
 * clamps the offset between 0 and that range and records the viewport size. SAVER persists
 * instances through a list saver, and animationSpec keeps the Orientation given at construction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Rect;
import kotlin.ranges.RangesKt;

public final class TextAnchor {
    public static final Saver SAVER = ListSaverKt.listSaver(new TextAnchorSaveLambda(4), new TextAnchorRestoreLambda(22));
    public final SnapshotMutableStateImpl animationSpec;
    public long lastUpdateTime;
    public final SnapshotMutableFloatStateImpl offsetValue;
    /**
     * Holds the latest scroll range from updateScroll; it starts at 0, so the range is empty until
     * the first update.
     */
    public final SnapshotMutableFloatStateImpl maxOffsetValue;
    public final SnapshotMutableIntStateImpl scrollIndex;
    /**
     * Only its left and top are compared, to decide whether updateScroll re-targets the offset.
     */
    public Rect lastInsets;

    public TextAnchor(Orientation orientation, float initialOffset) {
        this.offsetValue = new SnapshotMutableFloatStateImpl(initialOffset);
        this.maxOffsetValue = new SnapshotMutableFloatStateImpl(0.0F);
        this.scrollIndex = new SnapshotMutableIntStateImpl(0);
        this.lastInsets = Rect.Companion.getZero();
        this.lastUpdateTime = ComposeValues.zeroTextRange;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Under structural equality, writing an Orientation equal to the current one does not
        // count as a change.
        this.animationSpec = new SnapshotMutableStateImpl(orientation, policy);
    }

    public final void updateScroll(Orientation orientation, Rect windowInsets, int viewportSize, int indicator) {
        // The range is indicator minus viewportSize, so 500 and 200 give 300. indicator must not
        // be below viewportSize, because coerceIn below throws IllegalArgumentException when its
        // maximum is under 0.
        float f2 = indicator - viewportSize;
        maxOffsetValue.setFloatValue(f2); // The scroll range is what the content is larger than the viewport

        Rect windowInsetsIgnoringVisibility = windowInsets;
        // Only re-target the offset when the start corner of the rectangle moved.
        if (windowInsetsIgnoringVisibility.getLeft() != lastInsets.getLeft() ||
                windowInsetsIgnoringVisibility.getTop() != lastInsets.getTop()) {
            // Vertical uses the rectangle's top and bottom as start and end; horizontal uses left
            // and right.
            boolean isVertical = orientation == Orientation.Vertical;
            float positiveInsetsProvider;
            float positiveInsetsProvider1;
            if (isVertical) {
                positiveInsetsProvider = windowInsetsIgnoringVisibility.getTop();
            } else {
                positiveInsetsProvider = windowInsetsIgnoringVisibility.getLeft();
            }
            if (isVertical) {
                positiveInsetsProvider1 = windowInsetsIgnoringVisibility.getBottom();
            } else {
                positiveInsetsProvider1 = windowInsetsIgnoringVisibility.getRight();
            }
            float size = viewportSize;
            float offset = offsetValue.getFloatValue();
            float coercionDeltaTarget = offset + size;
            float coercionDelta;
            // With offset 100 and viewport 200 the visible span is 100..300. A rectangle 250..350
            // ends past 300, so delta is 50 and the span becomes 150..350. A rectangle 40..120
            // starts before 100 and fits, so delta is -60 and the offset becomes 40.
            if (positiveInsetsProvider1 > coercionDeltaTarget
                    || positiveInsetsProvider < offset && positiveInsetsProvider1 - positiveInsetsProvider > size) {
                coercionDelta = positiveInsetsProvider1 - coercionDeltaTarget; // Acquire the space towards the end side.
            } else if (positiveInsetsProvider < offset && positiveInsetsProvider1 - positiveInsetsProvider <= size) {
                coercionDelta = positiveInsetsProvider - offset; // Acquire the space towards the start side.
            } else {
                coercionDelta = 0.0F;
            }
            offsetValue.setFloatValue(offsetValue.getFloatValue() + coercionDelta);
            // Remembered only inside this branch, so a change to right or bottom alone never
            // re-targets the offset.
            lastInsets = windowInsetsIgnoringVisibility;
        }
        offsetValue.setFloatValue(RangesKt.coerceIn(offsetValue.getFloatValue(), 0.0F, f2)); // Keep the offset within 0 and the scroll range
        // scrollIndex receives viewportSize, the last viewport size passed in.
        scrollIndex.setIntValue(viewportSize);
    }
}
