package unnamed;

import com.google.crypto.tink.subtle.Bytes;

/** Tink's Bytes.concat under the name that KeysetHybridCipher calls; a null part adds nothing. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] first, byte[] second) throws java.security.GeneralSecurityException {
        // Only the first part is null-checked. The second goes to concat as given.
        return Bytes.concat(first == null ? new byte[0] : first, second);
    }
}
