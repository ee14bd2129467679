package unnamed;

import androidx.media3.common.Metadata;

/** A decoded sample's metadata entries (media3's Metadata), as the metadata decoders' copies build it. */
public final class MetadataList {
    public final Metadata metadata;

    public MetadataList(MetadataEntry[] entries) {
        // An empty array is allowed; the resulting Metadata then has length zero.
        this.metadata = new Metadata((Metadata.Entry[]) entries);
    }
}
