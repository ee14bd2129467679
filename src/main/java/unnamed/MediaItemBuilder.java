package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaItemBuilder {
    public String mediaId;
    public Uri uri;
    public String mimeType;
    public MetadataHolder metadataHolder;
    public RequestHolder requestHolder;
    public List subtitles;
    public String customCacheKey;
    public ItemListWrapper startPosition;
    public DrmHolder drmHolder;
    public long durationMs;
    public PlaybackProperties playbackProperties;
    public LoadControl loadControl;
    public AdsConfig adsConfig;

    /**
     * Builds the entry from the current fields; the builder can be reused afterwards.
     */
    public final MediaEntry build() {
        LocalConfiguration localConfiguration;
        // A license URI is only allowed when a DRM scheme UUID is also set.
        StateChecks.checkState(this.requestHolder.licenseUri == null || this.requestHolder.drmUuid != null);
        Uri uri = this.uri;
        if (uri != null) {
            // Local configuration exists only when a URI is set; DRM settings are attached only
            // with a UUID.
            localConfiguration = new LocalConfiguration(uri, this.mimeType, this.requestHolder.drmUuid != null ? new DrmConfiguration(this.requestHolder) : null, this.drmHolder, this.subtitles, this.customCacheKey, this.startPosition, this.durationMs);
        } else {
            localConfiguration = null;
        }
        Object placeholder = MediaEntry.PLACEHOLDER;
        Object obj = this.mediaId;
        if (obj == null) {
            // A missing id becomes the empty string, never null.
            obj = "";
        }
        MetadataHolder metadataHolder = this.metadataHolder;
        // Fails fast when metadata was never set.
        metadataHolder.getClass();
        PlaybackProperties playbackProperties = this.playbackProperties;
        return new MediaEntry((String) obj, new MediaMetadataBuilder(metadataHolder), localConfiguration, new LoadControlWrapper(this.loadControl), playbackProperties == null ? PlaybackProperties.DEFAULT : playbackProperties, this.adsConfig);
    }
}
