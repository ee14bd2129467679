package unnamed;

public final class ProtectedAndPackageVisibility extends Visibility
{
    public static final ProtectedAndPackageVisibility INSTANCE;
    
    static {
        INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);
    }
    
    public ProtectedAndPackageVisibility(final String s, final boolean z) {
        super(s, z);
    }
    
    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }
    
    @Override
    public final Visibility getComplementary() {
        return ProtectedVisibility.INSTANCE;
    }
    
    @Override
    public final Integer compareTo(final Visibility visibility) {
        // Identity is enough here because the class has a single INSTANCE.
        if (this == visibility) {
            return 0;
        }
        if (visibility == IncomparableVisibility.INSTANCE) {
            // null means the two visibilities have no order.
            return null;
        }
        final VisibilityOrder ordered = Visibilities.ORDERED;
        if (visibility != PrivateVisibility.INSTANCE && visibility != PrivateToThisVisibility.INSTANCE) {
            return -1;
        }
        return 1;
    }
}
