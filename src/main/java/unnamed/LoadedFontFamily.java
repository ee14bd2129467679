/*
 * Font family wrapping one already loaded typeface; equality, hash and text form depend only on
 * that typeface.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
    public final TypefaceHandle typeface;

    public LoadedFontFamily(TypefaceHandle typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        // Compared by reference, so two families are equal only when they hold the same typeface
        // instance.
        if (this.typeface != ((LoadedFontFamily) obj).typeface) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
