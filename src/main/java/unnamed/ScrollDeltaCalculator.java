/*
 * Works out how far to scroll so an item at offset with the given size comes into view within a
 * container.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public interface ScrollDeltaCalculator {
    public static final BringIntoViewSpec.Companion helper = BringIntoViewSpec.Companion;

    default float computeScrollDelta(float offset, float size, float containerSize) {
        helper.getClass();
        float trailingEdge = size + offset;
        // No scroll when the item lies fully inside, or when it starts before and ends past the
        // container.
        if ((offset >= 0.0f && trailingEdge <= containerSize) || (offset < 0.0f && trailingEdge > containerSize)) {
            return 0.0f;
        }
        // The smaller edge gap wins: offset -30, size 50, container 100 gives -30; offset 80, size
        // 50 gives 30.
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }
}
