package unnamed;

/** The int constant that MiscLambda case 24 reads and drops; its value is in no file, 0 here. */
public final class IntConstants {
    /**
     * A compile-time constant that Java callers inline, so changing it needs them recompiled.
     */
    public static final int DEFAULT_VALUE = 0;

    private IntConstants() {
    }
}
