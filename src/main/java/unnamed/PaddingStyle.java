package unnamed;

import kotlinx.datetime.format.Padding;

/** kotlinx-datetime's Padding under the name CompositionDefaultsFactory gives it: `ZERO` is Padding.ZERO. */
public final class PaddingStyle extends PaddingMode {
    public static final PaddingStyle ZERO = new PaddingStyle(Padding.ZERO);

    /**
     * Private, so ZERO is the only instance.
     */
    private PaddingStyle(Padding padding) {
        super(padding);
    }
}
