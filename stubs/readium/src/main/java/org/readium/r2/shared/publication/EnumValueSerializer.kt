package org.readium.r2.shared.publication

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stand-in part (Readium is not served here): the serializer of a Readium enum written by its
 * string value, as Readium's `@Serializable` enums with `@SerialName` values are.
 */
class EnumValueSerializer<E : Enum<E>>(
    serialName: String,
    private val values: Array<E>,
    private val valueOf: (E) -> String,
) : KSerializer<E> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: E) = encoder.encodeString(valueOf(value))

    /**
     * An unknown value throws IllegalArgumentException here; kotlinx's generated enum serializer
     * throws SerializationException.
     */
    override fun deserialize(decoder: Decoder): E {
        val value = decoder.decodeString()
        return values.firstOrNull { valueOf(it) == value }
            ?: throw IllegalArgumentException("No ${descriptor.serialName} for \"$value\"")
    }
}
