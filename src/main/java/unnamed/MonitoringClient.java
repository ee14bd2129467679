package unnamed;

/** Stand-in for Tink's MonitoringClient logger, written from KeysetHybridCipher, which only holds it. */
public final class MonitoringClient {
}
