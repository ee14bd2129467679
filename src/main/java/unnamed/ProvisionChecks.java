package unnamed;

import dagger.internal.Preconditions;

/** Dagger's provision check under ProviderFactory's name: a @Provides method must not return null. */
public final class ProvisionChecks {
    private ProvisionChecks() {}

    public static <T> T checkNotNull(T instance) {
        // Throws NullPointerException on null; otherwise returns the same instance.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
