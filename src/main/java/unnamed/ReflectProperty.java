/*
 * Abstract base for a reflected property. Subclasses supply the annotations, parameters, return
 * type and getter caller. The name and declaring container are fixed at construction in an
 * immutable Data holder exposed as r.
 */
package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: the property whose accessors PropertyAccessor are
 * (KPropertyImpl): its annotations (a), parameters, return type, the caller of its getter, and r,
 * its name (b) with the container that declares it (c).
 */
public abstract class ReflectProperty {
    /**
     * Final and set once, so every subclass shares the same name and container for its whole life.
     */
    public final Data r;

    protected ReflectProperty(Data r) {
        this.r = r;
    }

    public abstract List a();

    public abstract List getParameters();

    public abstract CallableReturnType getReturnType();

    /** The caller of the property's getter (computeCallerForAccessor, for the getter). */
    public abstract ni0 getterCaller();

    /** A property's name and the container that declares it. */
    public static final class Data {
        public final String b;
        public final CallableContainer c;

        public Data(String b, CallableContainer c) {
            this.b = b;
            this.c = c;
        }
    }
}
