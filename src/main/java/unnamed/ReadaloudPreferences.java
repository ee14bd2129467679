/*
 * Holds the read-aloud highlight colour as a value object whose equality, hash and text depend
 * only on that colour.
 */
package unnamed;

public final class ReadaloudPreferences {

    public final HighlightColor highlightColor;

    public ReadaloudPreferences(HighlightColor highlightColor) {
        highlightColor.getClass();
        this.highlightColor = highlightColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ReadaloudPreferences)
                    && this.highlightColor == ((ReadaloudPreferences) other).highlightColor;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.highlightColor.hashCode();
    }

    @Override
    public String toString() {
        return "ReadaloudPreferences(highlightColor=" + this.highlightColor + ')';
    }
}
