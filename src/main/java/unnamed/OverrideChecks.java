package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for kotlin-reflect's OverridingUtil parts that SortComparator calls. */
public final class OverrideChecks {
    private OverrideChecks() {
    }

    /**
     * The substitutor that maps the second list's type parameters to the first's, position by
     * position; null when the lists differ in size.
     */
    public static Substitutor unify(List first, List second) {
        // Lists of different sizes cannot be paired position by position, so there is no
        // substitutor.
        if (first.size() != second.size()) {
            return null;
        }
        // Two empty lists need no mapping and share the EMPTY substitutor.
        if (first.isEmpty()) {
            return Substitutor.EMPTY;
        }
        Map<Object, Bound> map = new HashMap<>();
        for (int i = 0; i < first.size(); i++) {
            // Only Bound entries are mapped; other positions are left out of the map.
            if (second.get(i) instanceof Bound) {
                map.put(first.get(i), (Bound) second.get(i));
            }
        }
        return new Substitutor(map);
    }

    /** Fails on a member whose return type could not be substituted. */
    public static void reportError(Object name) {
        // Always throws and never returns normally.
        throw new IllegalStateException("Return type of " + name + " could not be substituted");
    }
}
