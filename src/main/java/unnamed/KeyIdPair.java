/*
 * Pairs a shaded Tink protobuf message with an int key id, both held in final fields.
 */
package unnamed;

public final class KeyIdPair {
    public final Object value;
    public final int keyId;

    public KeyIdPair(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite value, int keyId) {
        this.value = value;
        this.keyId = keyId;
    }
}
