package unnamed;

/** Stand-in for the library value that IntDefaults builds once with 0 and drops. */
public final class jm4 {
    public final int value;

    /**
     * Stores value as given, with no range check; immutable afterwards.
     */
    public jm4(int value) {
        this.value = value;
    }
}
