package unnamed;

import android.os.Parcel;

/**
 * Writes a span style into a Parcel as compose-ui's clipboard encoding does (EncodeHelper): a
 * byte tag per attribute, then its value; a text unit is its type byte (0 unspecified, 1 sp,
 * 2 em) and, when specified, its value.
 */
public final class SpanEncoder {
    /**
     * Must be set before any encode call.
     */
    public Parcel parcel;

    public void encodeByte(byte value) {
        parcel.writeByte(value);
    }

    public void encodeFloat(float value) {
        parcel.writeFloat(value);
    }

    public void encodeTextUnit(long unit) {
        // Bits 32 to 39 hold the type. Any value other than sp or em writes 0 and no value.
        long type = unit & 0xFF00000000L;
        byte typeByte = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        encodeByte(typeByte);
        if (typeByte != 0) {
            // The low 32 bits are the float's bits. For example, 16.sp writes byte 1 and then
            // 16.0f.
            encodeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
