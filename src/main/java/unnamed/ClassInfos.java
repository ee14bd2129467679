package unnamed;

/** Stand-in for kotlin-reflect's DescriptorUtils.getFqName as SortComparator calls it. */
public final class ClassInfos {
    private ClassInfos() {
    }

    /** The class's name qualified by the names of the declarations that contain it. */
    public static ClassInfo of(ClassDeclaration declaration) {
        StringBuilder name = new StringBuilder(declaration.getName().identifier);
        for (Declaration d = declaration.getContainingDeclaration(); d != null; d = d.getContainingDeclaration()) {
            // Each container's name goes in front, innermost first. Example: C in B in a gives
            // a.B.C.
            name.insert(0, d.getName().identifier + ".");
        }
        return new ClassInfo(name.toString());
    }
}
