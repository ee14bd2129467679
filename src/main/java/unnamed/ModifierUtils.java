package unnamed;

/** Compose focus helpers under their callers' name. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Whether the focus target takes part in focus search. */
    public static boolean isFocus(FocusItem item) {
        return item.isEligibleForFocusSearch();
    }
}
