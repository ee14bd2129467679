package unnamed;

/** A state holder of a fixed value (ComposeHelpers' default holder holds nothing). */
public final class DefaultStateHolder implements StateHolder {
    private final Object value;
    private final Object second;
    private final Object third;
    private final int kind;

    public DefaultStateHolder(Object value, Object second, Object third, int kind) {
        this.value = value;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // This is always the value given at construction, because nothing here changes it.
        return value;
    }
}
