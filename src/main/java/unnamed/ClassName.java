package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a Kotlin class file read by reflection (ReflectKotlinClass), by its Java class. */
public final class ClassName {
    public final Class<?> name;

    public ClassName(Class<?> name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints this wrapper's own class name, then the wrapped Java class.
        return getClass().getName() + ": " + name;
    }
}
