package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for kotlin-reflect's TypeSubstitutor: replaces type parameters by the types that a
 * unification matched to them; EMPTY replaces nothing.
 */
public final class Substitutor {
    /**
     * One shared instance is enough: the empty map can't change, so every type comes back as it
     * was given.
     */
    public static final Substitutor EMPTY = new Substitutor(Collections.emptyMap());

    private final Map<Object, Bound> map;

    public Substitutor(Map<Object, Bound> map) {
        this.map = map;
    }

    public Substituted substitute(Bound type, TypeVariance variance) {
        // The lookup is by the type itself. The variance argument has no effect on the result.
        Bound replaced = this.map.get(type);
        // A type with no entry in the map passes through unchanged instead of becoming null.
        return new Substituted(replaced != null ? replaced : type);
    }

    /** A substituted type, as the type projection that the substitution returns. */
    public static final class Substituted {
        public final Bound type;

        public Substituted(Bound type) {
            this.type = type;
        }
    }
}
