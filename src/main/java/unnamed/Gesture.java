package unnamed;

/** Stand-in written from its caller (SwitchLambda case 21): a tap on a table-of-contents entry, by its href. */
public final class Gesture {
    public final String href;

    /**
     * Keeps href as given, without checks.
     */
    public Gesture(String href) {
        this.href = href;
    }
}
