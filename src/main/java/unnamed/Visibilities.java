package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the visibilities' order (kotlin-reflect's Visibilities). */
public final class Visibilities {
    /**
     * Private and private-to-this share rank 0, the incomparable one and protected rank 1; equal
     * ranks compare as null, so neither comes before the other.
     */
    public static final VisibilityOrder ORDERED = new VisibilityOrder()
            .put(PrivateToThisVisibility.INSTANCE, 0)
            .put(PrivateVisibility.INSTANCE, 0)
            .put(IncomparableVisibility.INSTANCE, 1)
            .put(ProtectedVisibility.INSTANCE, 1);

    /** The public and internal visibilities (kotlin-reflect's DescriptorVisibilities.PUBLIC, INTERNAL). */
    public static final Visibility PUBLIC = new NamedVisibility("public", true);
    public static final Visibility INTERNAL = new NamedVisibility("internal", false);

    private Visibilities() {
    }
}
