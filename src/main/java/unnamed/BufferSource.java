package unnamed;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import java.nio.ByteBuffer;

/**
 * media3's MetadataInputBuffer as the metadata decoders read it: the sample's bytes, its time and
 * the offset of its subsample times (all in microseconds).
 */
public final class BufferSource {
    public final ByteBuffer buffer;
    public final long timeUs;
    public final long subsampleOffsetUs;

    public BufferSource(ByteBuffer buffer, long timeUs, long subsampleOffsetUs) {
        this.buffer = buffer;
        this.timeUs = timeUs;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    /**
     * The ByteBuffer is the input's own object, so reading it here moves the input's position too.
     */
    public BufferSource(MetadataInputBuffer input) {
        this(input.data, input.timeUs, input.subsampleOffsetUs);
    }
}
