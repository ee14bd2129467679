/*
 * A Function0 that produces a lazily built value according to its kind. Only kind 4 is handled: it
 * casts owner and returns the getter caller of that accessor's property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin-reflect's shrunk lazy initializers of the reflection model, chosen by kind;
 * kind 4 (PropertyGetter's) gives the caller of the property's getter. No file holds the other
 * kinds.
 */
public final class ReflectLazyInitializer implements Function0 {
    public final int kind;
    public final Object owner;

    public ReflectLazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            // The cast throws ClassCastException when owner is not a PropertyAccessor.
            return ((PropertyAccessor) owner).y().getterCaller();
        }
        // Any other kind fails at once; for example, kind 2 throws "No initializer of kind 2".
        throw new IllegalStateException("No initializer of kind " + kind);
    }
}
