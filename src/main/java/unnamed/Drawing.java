package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 11, 12, 16 and its default): drawOutline and drawRect with their defaults mask, filling the scope with the brush. */
public final class Drawing {
    private Drawing() {}

    /** drawOutline(outline, brush, alpha, style, colorFilter, blendMode) with the defaults in mask (60: alpha, style, filter, blend). */
    public static void paint(DrawingScope scope, Background background, PaintBrush brush, float alpha, Object style, int mask) {
        // Fills the whole scope from its origin with the brush colour; mask bit 4 picks alpha 1.
        DrawingScope.drawRectDefaults(scope, brush.color(), 0L, scope.size(), (mask & 4) != 0 ? 1.0F : alpha, null, 2 | 8 | 16 | 64);
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with the defaults in mask (126: all but the brush). */
    public static void drawHandle(DrawingScope scope, PaintBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
        // Each set mask bit picks a default: 2 the origin, 4 the scope's size, 8 alpha 1. For
        // example, mask 126 draws over the whole scope at full alpha.
        DrawingScope.drawRectDefaults(scope, brush.color(), (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.size() : size, (mask & 8) != 0 ? 1.0F : alpha, null, 2 | 8 | 16 | 64);
    }
}
