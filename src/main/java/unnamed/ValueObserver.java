package unnamed;

/** What ValueChangeModifier implements: told each new packed value while it is enabled. */
public interface ValueObserver {
    boolean isEnabled();

    void setValue(long value);
}
