package unnamed;

import java.util.logging.Logger;

/** The logger of KeysetHybridCipher (Tink's AeadWrapper logs a key that matches but fails). */
public final class CipherLogging {
    /**
     * Loggers of one name are one logger, so these records share AeadWrapper's level and handlers.
     */
    public static final Logger logger = Logger.getLogger("com.google.crypto.tink.aead.AeadWrapper");

    private CipherLogging() {
    }
}
