/*
 * Named key carrying a Function2 merge policy and a merged flag. Constructors without a policy use
 * MergePolicies.defaultPolicy, and merged stays false unless the int or boolean overloads set it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Key {
    public boolean merged;
    public final String name;
    public final Function2 mergePolicy;

    public Key(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public Key(String str) {
        this(str, MergePolicies.defaultPolicy);
    }

    /**
     * This overload keeps the default policy and sets merged to true.
     */
    public Key(String str, int i) {
        this(str);
        this.merged = true;
    }

    public Key(String str, boolean merged, Function2 mergePolicy) {
        this(str, mergePolicy);
        this.merged = merged;
    }
}
