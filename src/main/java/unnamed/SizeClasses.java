package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The window width classes the screens size their content by: 0 compact, 1 medium, 2 expanded. */
public final class SizeClasses {
    private SizeClasses() {
    }

    /**
     * Insertion order is kept, so iteration runs compact, medium, expanded; the set cannot be
     * modified.
     */
    public static final Set all = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(0, 1, 2)));
}
