/*
 * Pairs a Class with an fh3 value; equals and hashCode look only at the class, so keys for the
 * same class act as the same map key whatever fh3 they hold.
 */
package unnamed;

public final class ClassKey {
    public final fh3 resolver;
    public final Class type;

    public ClassKey(Class cls, fh3 iLSerializer) {
        this.type = cls;
        this.resolver = iLSerializer;
    }

    /**
     * Builds the class-file resource path: a.b.C becomes a/b/C.class.
     */
    public final String toClassPath() {
        String name = type.getName().replace('.', '/');
        name.getClass();
        return name.concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassKey && n43.h(type, ((ClassKey) obj).type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return ClassKey.class.getName() + ": " + type;
    }
}
