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
}
