package unnamed;

import kotlinx.datetime.format.Padding;

/** kotlinx-datetime's Padding under the files' name: `NONE` is Padding.NONE. */
public class PaddingMode {
    public static final PaddingMode NONE = new PaddingMode(Padding.NONE);

    public final Padding padding;

    /**
     * Protected so that only subclasses, such as PaddingStyle, can add further modes.
     */
    protected PaddingMode(Padding padding) {
        this.padding = padding;
    }
}
