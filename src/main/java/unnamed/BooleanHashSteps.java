/*
 * Folds one boolean into a running hash through HashMixer, keeping the argument order hash, value,
 * multiplier.
 */
package unnamed;

/** Renamed hash step of a data class (KCallableOverriddenStorage): (hash + the boolean's hash) * multiplier, by HashMixer. */
public final class BooleanHashSteps {
    private BooleanHashSteps() {
    }

    public static int g(int hash, boolean value, int multiplier) {
        return HashMixer.mixBoolean(hash, value, multiplier);
    }
}
