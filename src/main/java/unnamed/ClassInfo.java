package unnamed;

/** Stand-in for kotlin-reflect's class id of a declaration: info.name is its qualified name. */
public final class ClassInfo {
    public final Path info;

    public ClassInfo(String name) {
        this.info = new Path(name);
    }

    /** The qualified name. */
    public static final class Path {
        public final String name;

        public Path(String name) {
            this.name = name;
        }
    }
}
