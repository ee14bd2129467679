/*
 * A value recording a composition group's key and an optional offset, compared and hashed on those
 * two fields alone.
 */
package unnamed;

public final class CompositionStackFrame {

    public final int a;
    /**
     * groupOffset may be null; hashCode counts a null as 0 and equals compares it null-aware.
     */
    public final Integer b;

    /**
     * sourceInfo is accepted but never stored; equality, the hash and toString treat it as null.
     */
    public CompositionStackFrame(int groupKey, ParsedSourceInformation sourceInfo, Integer groupOffset) {
        this.a = groupKey;
        this.b = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionStackFrame)) {
            return false;
        }
        CompositionStackFrame other = (CompositionStackFrame) obj;
        // The middle check compares null with null, so only groupKey and groupOffset decide
        // equality.
        return this.a == other.a && n43.h(null, null) && n43.h(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // The + 0 stands for the absent sourceInfo, keeping the hash in step with equals.
        int hash = ((Integer.hashCode(this.a) * 31) + 0) * 31;
        Integer groupOffset = this.b;
        // For example, groupKey 5 with no offset gives (5 * 31 + 0) * 31 + 0 = 4805.
        return hash + (groupOffset == null ? 0 : groupOffset.hashCode());
    }

    @Override
    public final String toString() {
        // The sourceInfo slot always prints as null, whatever the constructor was given.
        return "ComposeStackTraceFrame(groupKey=" + this.a + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.b + ")";
    }
}
