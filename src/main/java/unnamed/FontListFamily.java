package unnamed;

import java.util.List;

/** Stand-in written from its caller (SwitchLambda case 26): a family given as a list of FontSpec (Compose's FontListFontFamily). */
public final class FontListFamily extends FontFamilySpec {
    public final List fonts;

    /**
     * The list is kept as given, without a copy.
     */
    public FontListFamily(List fonts) {
        this.fonts = fonts;
    }
}
