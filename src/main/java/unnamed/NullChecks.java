package unnamed;

/** Stand-in: Kotlin's throw of a NullPointerException for a failed null check (StateSetterAction). */
public final class NullChecks {
    private NullChecks() {}

    public static void fail() {
        // Thrown with no message.
        throw new NullPointerException();
    }
}
