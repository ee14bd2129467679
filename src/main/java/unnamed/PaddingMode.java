package unnamed;

import kotlinx.datetime.format.Padding;

/** kotlinx-datetime's Padding under the files' name: `NONE` is Padding.NONE. */
public final class PaddingMode {
    public static final PaddingMode NONE = new PaddingMode(Padding.NONE);

    public final Padding padding;

    private PaddingMode(Padding padding) {
        this.padding = padding;
    }
}
