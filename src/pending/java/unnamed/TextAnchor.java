package unnamed;

/**
 * Holds a scroll offset, its upper bound and the last rectangle that was scrolled into view.
 */
public final class TextAnchor {
    public static final ea4 SAVER = j80.O(new h27(4), new vc6(22));
    public final j75 animationSpec;
    public long lastUpdateTime;
    public final f75 offsetValue;
    public final f75 maxOffsetValue;
    public final g75 scrollIndex;
    public xx5 lastInsets;

    public TextAnchor(l45 orientation, float initialOffset) {
        this.offsetValue = new f75(initialOffset);
        this.maxOffsetValue = new f75(0.0F);
        this.scrollIndex = new g75(0);
        this.lastInsets = xx5.e;
        this.lastUpdateTime = f47.b;
        jj6 policy = jj6.t;
        this.animationSpec = new j75(orientation, policy);
    }

    /**
     * The scroll range is indicator - viewportSize. When the content fits, the range is negative
     * and the final clamp works against it.
     */
    public final void updateScroll(l45 orientation, xx5 windowInsets, int viewportSize, int indicator) {
        float f2 = indicator - viewportSize;
        maxOffsetValue.h(f2); // The scroll range is what the content is larger than the viewport

        xx5 windowInsetsIgnoringVisibility = windowInsets;
        // Only re-target the offset when the start corner of the rectangle moved.
        if (windowInsetsIgnoringVisibility.a != lastInsets.a ||
                windowInsetsIgnoringVisibility.b != lastInsets.b) {
            boolean isVertical = orientation == l45.Vertical;
            float positiveInsetsProvider;
            float positiveInsetsProvider1;
            if (isVertical) {
                positiveInsetsProvider = windowInsetsIgnoringVisibility.b;
            } else {
                positiveInsetsProvider = windowInsetsIgnoringVisibility.a;
            }
            if (isVertical) {
                positiveInsetsProvider1 = windowInsetsIgnoringVisibility.d;
            } else {
                positiveInsetsProvider1 = windowInsetsIgnoringVisibility.c;
            }
            float size = viewportSize;
            float offset = offsetValue.g();
            float coercionDeltaTarget = offset + size;
            float coercionDelta;
            // With a vertical offset of 100 and viewport of 200, the visible span is 100 to 300. A
            // rect from 250 to 350 shifts the offset by +50. A rect from 50 to 120 shifts it by
            // -50.
            if (positiveInsetsProvider1 > coercionDeltaTarget
                    || positiveInsetsProvider < offset && positiveInsetsProvider1 - positiveInsetsProvider > size) {
                coercionDelta = positiveInsetsProvider1 - coercionDeltaTarget; // Acquire the space towards the end side.
            } else if (positiveInsetsProvider < offset && positiveInsetsProvider1 - positiveInsetsProvider <= size) {
                coercionDelta = positiveInsetsProvider - offset; // Acquire the space towards the start side.
            } else {
                coercionDelta = 0.0F;
            }
            offsetValue.h(offsetValue.g() + coercionDelta);
            // It is stored only on a move, so later calls with the same start corner leave the
            // offset alone.
            lastInsets = windowInsetsIgnoringVisibility;
        }
        offsetValue.h(wx4.j(offsetValue.g(), 0.0F, f2)); // Keep the offset within 0 and the scroll range
        scrollIndex.h(viewportSize);
    }
}
