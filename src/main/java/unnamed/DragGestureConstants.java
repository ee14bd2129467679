/*
 * Republishes FloatConstants.VALUE as the constant a, so both names always hold the same float.
 */
package unnamed;

/** Compose foundation's drag-gesture constants as PointerHandler's drag branch touches them (the same file as FloatConstants): a is its mouse slop in dp. */
public final class DragGestureConstants {
    private DragGestureConstants() {
    }

    public static final float a = FloatConstants.VALUE;
}
