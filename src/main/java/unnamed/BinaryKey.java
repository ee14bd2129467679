package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;

/**
 * Frame keyed by id plus raw bytes; equality compares byte contents, not array identity.
 */
public final class BinaryKey extends Id3Frame {
    public final byte[] data;

    public BinaryKey(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match keeps equals symmetric with any subclass.
        if (obj == null || BinaryKey.class != obj.getClass()) {
            return false;
        }
        BinaryKey binaryKey = (BinaryKey) obj;
        return this.id.equals(binaryKey.id) && Arrays.equals(this.data, binaryKey.data);
    }

    @Override
    public final int hashCode() {
        int hash = HashMixer.mixString(527, 31, this.id);
        // Content hash of the bytes, consistent with the content-based equals.
        return Arrays.hashCode(this.data) + hash;
    }
}
