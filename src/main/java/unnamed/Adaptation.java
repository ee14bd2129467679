package unnamed;

/** compose-ui's chromatic adaptation matrices (colorspace.Adaptation) as ColorSpaceTransform reads them: BRADFORD's transform. */
public final class Adaptation {
    public static final Adaptation BRADFORD = new Adaptation(
            androidx.compose.ui.graphics.colorspace.Adaptation.Companion.getBradford().getTransform$ui_graphics_release());

    public final float[] transform;

    private Adaptation(float[] transform) {
        this.transform = transform;
    }
}
