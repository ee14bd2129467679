package unnamed;

/** Stand-in for kotlin-reflect's class id of a declaration: info.name is its qualified name. */
public final class ClassInfo {
    public final Path info;

    public ClassInfo(String name) {
        this.info = new Path(name);
    }

    /** The class id of a Java class (kotlin-reflect's Class.classId): nested classes joined by dots. */
    public static ClassInfo of(Class<?> klass) {
        // Class.getName joins nested classes with '$'. Example: a.Outer$Inner becomes
        // a.Outer.Inner.
        return new ClassInfo(klass.getName().replace('$', '.'));
    }

    /** The class id as one qualified name (asSingleFqName); its type is that name. */
    public Descriptor descriptor() {
        // Wraps the same Path instance as info; no new name is built.
        return new Descriptor(this.info);
    }

    /** A qualified name. */
    public static final class Descriptor {
        public final Path type;

        public Descriptor(Path type) {
            this.type = type;
        }
    }

    /** The qualified name. */
    public static final class Path {
        public final String name;

        public Path(String name) {
            this.name = name;
        }
    }
}
