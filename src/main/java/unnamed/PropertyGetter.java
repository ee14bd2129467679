/*
 * Represents the getter of a property as a callable by forwarding a(), the parameters, the return
 * type and the container to the property returned by y(). Equality and hashCode both go through
 * y(), so two getters match when their properties do. getName puts the property's r.b between
 * "<get-" and '>', and f() returns a descriptor that is built lazily on first use.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class PropertyGetter extends PropertyAccessor implements PropertyGetterMarker {

    public final Lazy lazyDescriptor;

    public PropertyGetter() {
        ReflectLazyInitializer descriptorFactory = new ReflectLazyInitializer(4, this);
        // Under publication mode, racing first reads may each run the initializer, but only one
        // result is kept and returned.
        this.lazyDescriptor = LibraryFactories.M(LazyThreadSafetyMode.PUBLICATION,
                descriptorFactory);
    }

    @Override
    public final List a() {
        return this.y().a();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PropertyGetter) && n43.h(this.y(), ((PropertyGetter) other).y());
    }

    @Override
    public final ni0 f() {
        return (ni0) this.lazyDescriptor.getValue();
    }

    @Override
    public final String getName() {
        StringBuilder sb = new StringBuilder("<get-");
        return HashUtils.q(sb, this.y().r.b, '>');
    }

    @Override
    public final List getParameters() {
        return this.y().getParameters();
    }

    @Override
    public final CallableReturnType getReturnType() {
        return this.y().getReturnType();
    }

    @Override
    public final int hashCode() {
        return this.y().hashCode();
    }

    @Override
    public final String toString() {
        return "getter of " + this.y();
    }

    @Override
    public final CallableContainer x() {
        return this.y().r.c;
    }
}
