package unnamed;

/** What ValueChangeModifier implements: told each new packed value while it is enabled. */
public interface ValueObserver {
    boolean isEnabled();

    void setValue(long value);

    /** A boxed packed value (LambdaSwitch case 6), taken while enabled. */
    default void observe(Object value) {
        // Anything other than a Long, null included, is ignored, as is every value while disabled.
        if (isEnabled() && value instanceof Long) {
            setValue((Long) value);
        }
    }
}
