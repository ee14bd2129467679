package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a package's fully qualified name (FqName); child names a class in it. */
public final class PackageName {
    public final String name;

    public PackageName(String name) {
        this.name = name;
    }

    /**
     * Joins with a dot through className's string form: "a.b" and C give "a.b.C".
     */
    public String child(ClassName className) {
        return name + "." + className;
    }

    @Override
    public String toString() {
        return name;
    }
}
