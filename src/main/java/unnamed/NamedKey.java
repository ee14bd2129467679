/*
 * Value key made of a key, an optional tag and a policy, compared field by field so that equal
 * keys hash alike.
 */
package unnamed;

public final class NamedKey extends o92 {
    public final jx2 key;
    public final String tag;
    public final e91 policy;

    public NamedKey(jx2 key, String tag, e91 policy) {
        this.key = key;
        this.tag = tag;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NamedKey that)) return false;
        // The policy is compared by identity, so two distinct policy objects make the keys unequal
        // even if they would be equal by equals.
        return key.equals(that.key)
                && Objects2.h(tag, that.tag)
                && policy == that.policy;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        String str = tag;
        // A null tag adds 0 to the hash, matching Objects2.h treating two null tags as equal.
        int i = str != null ? str.hashCode() : 0;
        return (result + i) * 31 + policy.hashCode();
    }
}
