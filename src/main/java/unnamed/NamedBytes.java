/*
 * Pairs a name with a byte array; the constructor takes the name first.
 */
package unnamed;

public final class NamedBytes {
    public final byte[] bytes;
    public final String name;

    public NamedBytes(String str, byte[] bArr) {
        this.bytes = bArr;
        this.name = str;
    }

}
