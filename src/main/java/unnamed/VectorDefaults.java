package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** compose-ui's vector defaults under the name the icon builders read. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    /**
     * FILL_TYPE below reads this during static initialisation, so this must stay declared first.
     */
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    /** The same default fill type under ReadAloudUi's name. */
    public static final int FILL_TYPE = defaultFillType;
}
