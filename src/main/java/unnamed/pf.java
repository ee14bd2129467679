/*
 * An immutable failure record that holds the value a match expected and a kind tag, both set once
 * at construction.
 */
package unnamed;

/** Stand-in for the consumption error that PredefinedStringMatcher returns (kind 14): the expected string. */
public final class pf implements ConsumptionFailure {
    public final Object value;
    public final int kind;

    public pf(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
