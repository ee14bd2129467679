package unnamed;

/**
 * A declaration visibility of the reflection metadata (InheritedVisibility, ...): its name and
 * whether it belongs to the public API.
 */
public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    public Visibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    /** The name shown for it (kotlin-reflect's internalDisplayName). */
    public String getDisplayName() {
        return this.name;
    }

    /** The visibility it stands for outside its own language (kotlin-reflect's normalize). */
    public Visibility getComplementary() {
        // A visibility with no other form outside its own language maps to itself.
        return this;
    }

    /**
     * Compares by the ranks of Visibilities.ORDERED: null when either has no rank or the ranks
     * tie; only the same instance gives 0.
     */
    public Integer compareTo(Visibility visibility) {
        // A visibility missing from Visibilities.ORDERED, such as PUBLIC or INTERNAL, compares as
        // null against every instance but itself.
        return Visibilities.ORDERED.compare(this, visibility);
    }
}
