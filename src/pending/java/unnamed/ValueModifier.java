package unnamed;

public interface ValueModifier {
    ri4 modify(ri4 target, float value);

    /**
     * Forwards to the modifier's modify with the same arguments.
     */
    static ri4 applyTo(ValueModifier modifier, ri4 target, float value) {
        return modifier.modify(target, value);
    }
}
