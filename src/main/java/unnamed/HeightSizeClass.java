package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * material3-window-size-class's WindowHeightSizeClass (a value class that Java cannot build) under
 * the name MainActivityComposable uses: value 0 compact, 1 medium, 2 expanded; SUPPORTED its
 * DefaultSizeClasses, ORDERED its list from the largest class down.
 */
public final class HeightSizeClass {
    public final int value;

    public HeightSizeClass(int value) {
        this.value = value;
    }

    /**
     * Ordered from the largest class down: expanded (2), medium (1), compact (0).
     */
    public static final List ORDERED = Arrays.asList(new HeightSizeClass(2), new HeightSizeClass(1), new HeightSizeClass(0));
    public static final Set SUPPORTED = new LinkedHashSet(Arrays.asList(new HeightSizeClass(0), new HeightSizeClass(1), new HeightSizeClass(2)));

    @Override
    public boolean equals(Object other) {
        // Equality goes by value alone, so a new instance matches the ones held in SUPPORTED and
        // ORDERED.
        return other instanceof HeightSizeClass && ((HeightSizeClass) other).value == value;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, consistent with equals.
        return value;
    }
}
