package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): the typeface cache key of a font. */
public final class CacheKey {
    public final FontSpec font;

    public CacheKey(FontSpec font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        // Keys with equal fonts are equal and hash the same, so either key finds the same entry.
        return other instanceof CacheKey && ((CacheKey) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
