package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * material3-window-size-class's WindowWidthSizeClass (a value class that Java cannot build) under
 * the name MainActivityComposable uses: value 0 compact, 1 medium, 2 expanded; SUPPORTED its
 * DefaultSizeClasses, ORDERED its list from the largest class down.
 */
public final class WidthSizeClass {
    public final int value;

    public WidthSizeClass(int value) {
        this.value = value;
    }

    /**
     * Equality goes by value alone, so newly built classes match these members.
     */
    public static final List ORDERED = Arrays.asList(new WidthSizeClass(2), new WidthSizeClass(1), new WidthSizeClass(0));
    /**
     * LinkedHashSet keeps the compact-to-expanded order when iterated.
     */
    public static final Set SUPPORTED = new LinkedHashSet(Arrays.asList(new WidthSizeClass(0), new WidthSizeClass(1), new WidthSizeClass(2)));

    @Override
    public boolean equals(Object other) {
        // Only the int is compared, so two instances with the same value are equal.
        return other instanceof WidthSizeClass && ((WidthSizeClass) other).value == value;
    }

    @Override
    public int hashCode() {
        // The value itself is the hash, which agrees with equals.
        return value;
    }
}
