package unnamed;

/** Stand-in for Tink's MonitoringClient factory, written from KeysetHybridCipher, which only looks it up. */
public final class ClientFactory {
}
