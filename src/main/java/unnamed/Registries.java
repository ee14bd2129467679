package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Tink's MutableMonitoringRegistry, written from KeysetHybridCipher: the registered client factory, or the default one. */
public final class Registries {
    public static final Registries holder = new Registries();
    public static final ClientFactory defaultFactory = new ClientFactory();

    /**
     * Holds null until a factory is registered, and readers then fall back to defaultFactory.
     */
    public final AtomicReference current = new AtomicReference();

    private Registries() {
    }
}
