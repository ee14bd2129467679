package unnamed;

public final class ScrollAxisRange {
    public final ValueProvider maxValue;
    public final ValueProvider value;

    public ScrollAxisRange(ValueProvider value, ValueProvider maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both providers are invoked each time this is called, so the text shows their current
        // values. reverseScrolling is always printed as false.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
