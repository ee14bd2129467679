package unnamed;

/** A declaration visibility known by its name alone (public, internal), for Visibilities. */
public final class NamedVisibility extends Visibility {
    /**
     * The name and the public-API flag go straight to Visibility.
     */
    public NamedVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
