package unnamed;

import androidx.media3.common.Metadata;

/** media3's Metadata.Entry under the name the metadata decoders' copies give it. */
public interface MetadataEntry extends Metadata.Entry {
}
