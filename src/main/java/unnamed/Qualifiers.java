package unnamed;

import java.util.HashMap;

/**
 * Stand-in written from ScrollAnimator: the collection classes by their read-only and mutable
 * keys (JavaToKotlinClassMap's maps). No file fills them.
 */
public final class Qualifiers {
    public static final String NAME = "kotlin.collections";
    /**
     * Nothing fills these maps as shown, so every lookup gives null.
     */
    public static final HashMap READ_ONLY = new HashMap();
    public static final HashMap MUTABLE = new HashMap();

    private Qualifiers() {
    }
}
