package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.media3.common.MediaItem;

/** A media item as a controller sends it (media3's MediaItem): as a Bundle, with or without its local configuration. */
public final class Item {
    public final MediaItem mediaItem;

    public Item(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * The context parameter is not read here; the flag alone decides what goes into the Bundle.
     */
    public Bundle toBundle(Context context, boolean includeLocalConfiguration) {
        // With the flag set, the Bundle also carries the item's local configuration; without it,
        // only what toBundle writes.
        return includeLocalConfiguration ? mediaItem.toBundleIncludeLocalConfiguration() : mediaItem.toBundle();
    }
}
