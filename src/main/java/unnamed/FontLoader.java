package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): loads the typeface of one font, or null. */
public interface FontLoader {
    /**
     * Returns null, or throws, when the font does not load; FontLoadState treats the two alike.
     */
    Object load(FontSpec font);
}
