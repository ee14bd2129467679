/*
 * Authenticated encryption over a keyset of entries. Encryption uses the primary entry and puts
 * that entry's prefix in front of its output. Decryption first routes by a 5-byte prefix to the
 * entries found for it. It then falls back to the entries under FontProviderLoader.emptyPrefix,
 * tried on the whole input, and fails only after every candidate rejects the data.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class KeysetHybridCipher implements AeadPrimitive {
    public final PrimitiveGroup keyset;
    public final MonitoringClient primitive;
    public final MonitoringClient fallbackPrimitive;

    public KeysetHybridCipher(PrimitiveGroup keyset) {
        this.keyset = keyset;
        boolean empty = ((AnnotationMap) keyset.annotations).entries.isEmpty();
        // Both monitoring fields end up holding Monitoring.noopClient, whichever branch runs.
        MonitoringClient b = Monitoring.noopClient;
        if (!empty) {
            ClientFactory factory = (ClientFactory) Registries.holder.current.get();
            ClientFactory chosen = factory == null ? Registries.defaultFactory : factory;
            Monitoring.keysetInfo(keyset);
            chosen.getClass();
            this.primitive = b;
            this.fallbackPrimitive = b;
            return;
        }
        this.primitive = b;
        this.fallbackPrimitive = b;
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        MonitoringClient tigerType = this.primitive;
        PrimitiveGroup iv = this.keyset;
        PrimitiveEntry entry = (PrimitiveEntry) iv.primary;
        try {
            byte[] bArr3 = entry.prefix;
            int i = entry.keyId;
            // The output is the prefix followed by the inner ciphertext; for prefixed entries,
            // decrypt splits this apart after the fifth byte.
            byte[] copySignedIn = bArr3 == null ? null : Arrays.copyOf(bArr3, bArr3.length);
            byte[] arr = ((AeadPrimitive) entry.primitive).encrypt(bArr, bArr2);
            byte[] payload = ByteArrays.concat(copySignedIn, arr);
            int length = bArr.length;
            tigerType.getClass();
            return payload;
        } catch (GeneralSecurityException reason) {
            tigerType.getClass();
            throw reason;
        }
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        PrimitiveGroup group = this.keyset;
        PrimitiveGroup unused = null;
        MonitoringClient monitor = this.fallbackPrimitive;
        // Only inputs longer than 5 bytes try the prefixed route. For example, a 40-byte input is
        // split into a 5-byte prefix and 35 bytes, which go to each matching entry with the
        // associated data unchanged.
        if (length > 5) {
            byte[] copyOf = Arrays.copyOf(bArr, 5);
            byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
            List<PrimitiveEntry> trim = (List<PrimitiveEntry>) group.entriesFor(copyOf);
            for (PrimitiveEntry it : trim) {
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    byte[] entry = ((AeadPrimitive) it.primitive).decrypt(copyOfRange, bArr2);
                    monitor.getClass();
                    return entry;
                } catch (GeneralSecurityException trimmed) {
                    // A failure here is logged, and the next entry with the same prefix is tried,
                    // so entries that share a prefix are all attempted.
                    CipherLogging.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + trimmed);
                }
            }
        }

        byte[] bArr4 = FontProviderLoader.emptyPrefix;
        List<PrimitiveEntry> special = (List<PrimitiveEntry>) group.entriesFor(bArr4);
        for (PrimitiveEntry it2 : special) {
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                // Fallback entries receive the full input, prefix bytes included, and their
                // failures are swallowed without logging.
                byte[] decoded = ((AeadPrimitive) it2.primitive).decrypt(bArr, bArr2);
                monitor.getClass();
                return decoded;
            } catch (GeneralSecurityException ignored) {
            }
        }
        monitor.getClass();
        // Reached only after every candidate in both lists failed, or when none matched.
        Failures.fail("decryption failed");
        return null;
    }
}
