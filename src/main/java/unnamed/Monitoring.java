package unnamed;

/** Stand-in for Tink's MonitoringUtil, written from KeysetHybridCipher: the logger that does nothing and a keyset's info. */
public final class Monitoring {
    /**
     * Final and shared, so every caller gets the same no-op client.
     */
    public static final MonitoringClient noopClient = new MonitoringClient();

    private Monitoring() {
    }

    /** The keyset's description for a monitoring client; the no-op client reads none. */
    public static Object keysetInfo(PrimitiveGroup group) {
        return group.annotations;
    }
}
