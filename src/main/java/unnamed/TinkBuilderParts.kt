package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString

/*
 * Stand-ins for the Tink builders that Dispatcher3 copies (a primitive set's builder, the HMAC
 * parameters' builder), written from its calls; they hand on to the served Tink where it does the
 * work (the keyset's key, the key parsing registry).
 */

/** A keyset's key, under the names that the primitive set builder calls (Keyset.Key). */
class KeyEntry(@JvmField val key: Keyset.Key) {
    fun status(): KeyStatusType = key.status
    fun keyId(): Int = key.keyId
    fun prefixKind(): OutputPrefixType = key.outputPrefixType
    /**
     * A new wrapper on each call, over the same KeyData.
     */
    fun keyData(): KeyEntryData = KeyEntryData(key.keyData)
}

/** A key's data (KeyData). */
class KeyEntryData(@JvmField val data: KeyData) {
    fun typeUrl(): String = data.typeUrl
    fun value(): ByteString = data.value
    fun materialType(): KeyData.KeyMaterialType = data.keyMaterialType
}

/** Tink's global key parsing registry. */
object KeyParsing {
    @JvmField
    val REGISTRY = KeyParser()
}

class KeyParser {
    /** The key that a serialization holds, or a legacy key when no parser knows its type. */
    fun parse(record: ProtoKeySerialization): com.google.crypto.tink.Key =
        MutableSerializationRegistry.globalInstance().parseKeyWithLegacyFallback(record, InsecureSecretKeyAccess.get())
}

/** A primitive set's entry (PrimitiveSet.Entry): the primitives, the output prefix and the key. */
class PrimitiveEntry(
    @JvmField val fullPrimitive: Any?,
    @JvmField val primitive: Any?,
    identifier: ByteArray,
    @JvmField val status: KeyStatusType,
    @JvmField val prefixType: OutputPrefixType,
    @JvmField val keyId: Int,
    @JvmField val typeUrl: String,
    @JvmField val key: com.google.crypto.tink.Key,
) {
    @JvmField
    val identifier: ByteArray? = identifier.copyOf()

    /** The output prefix that goes before a ciphertext (KeysetHybridCipher reads it). */
    @JvmField
    val prefix: ByteArray? = this.identifier
}

/** A prefix as a map key: equal when its bytes are (PrimitiveSet's Bytes). */
class PrefixKey(bytes: ByteArray?) : Comparable<PrefixKey> {
    /**
     * Null becomes an empty array, so a null prefix is equal to an empty one and sorts with it.
     */
    private val bytes: ByteArray = bytes ?: ByteArray(0)

    /**
     * Compared by content, so equal bytes give one map key; plain arrays compare by identity.
     */
    override fun equals(other: Any?): Boolean = other is PrefixKey && bytes.contentEquals(other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
    /**
     * Lexicographic by signed byte with the shorter prefix first, so 0x80 (-128) sorts before
     * 0x01.
     */
    override fun compareTo(other: PrefixKey): Int = java.util.Arrays.compare(bytes, other.bytes)
}

/** A hash function or a variant, as the HMAC parameters' builder names them. */
class HashChoice private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        /**
         * The constructor is private, so these five are the only instances and == tells them
         * apart.
         */
        @JvmField val SHA1 = HashChoice("SHA1")
        @JvmField val SHA224 = HashChoice("SHA224")
        @JvmField val SHA256 = HashChoice("SHA256")
        @JvmField val SHA384 = HashChoice("SHA384")
        @JvmField val SHA512 = HashChoice("SHA512")
    }
}

/** Checked HMAC parameters: key and tag sizes in bytes, the variant and the hash. */
data class MacKeyParams(
    @JvmField val keySizeBytes: Int?,
    @JvmField val tagSizeBytes: Int?,
    @JvmField val variant: HashChoice?,
    @JvmField val hashType: HashChoice?,
)
