package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the built-ins' module, giving a package's view (its member scope) by name. */
public interface BuiltInsModule {
    /**
     * Lookup by name. A returned view may still have a null member scope.
     */
    PackageView getPackage(PackageName name);

    /** A package as the module sees it: its member scope, null when it has none. */
    final class PackageView {
        public final ScopeLookup memberScope;

        public PackageView(ScopeLookup memberScope) {
            this.memberScope = memberScope;
        }
    }
}
