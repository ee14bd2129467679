package unnamed;

/** An enforced attribute value in a safelist (jsoup's Safelist.AttributeValue). */
public final class AttributeValue {
    public final String value;

    public AttributeValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Yields the bare value with no wrapping.
        return value;
    }
}
