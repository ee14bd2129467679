package unnamed;

/** Tink's Aead under the name that KeysetHybridCipher (a copy of Tink's AEAD keyset wrapper) gives it. */
public interface AeadPrimitive extends com.google.crypto.tink.Aead {
}
