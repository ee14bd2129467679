/*
 * Declares, with no implementation, what every property accessor must report: annotations through
 * a, name, parameters, return type, f, x, and through y its owning ReflectProperty.
 */
package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: the base of a property's accessors
 * (KPropertyImpl.Accessor, a KCallableImpl): its parameters, return type, caller (f), container
 * (x) and the property it belongs to (y).
 */
public abstract class PropertyAccessor {
    /** The accessor's annotations. */
    public abstract List a();

    public abstract ni0 f();

    public abstract String getName();

    public abstract List getParameters();

    public abstract CallableReturnType getReturnType();

    public abstract CallableContainer x();

    public abstract ReflectProperty y();
}
