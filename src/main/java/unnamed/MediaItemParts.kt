package unnamed

import android.net.Uri
import java.util.UUID

/*
 * media3's MediaItem and its parts as MediaItemBuilder (a copy of MediaItem.Builder) builds them,
 * under the names the copy gives them; written from its build(). media3 keeps these constructors
 * private, so the copy's item is its own: [MediaEntry] is MediaItem, [LocalConfiguration] its local
 * configuration, [RequestHolder]/[DrmConfiguration] the DRM configuration's builder and the
 * configuration, [DrmHolder] the ads configuration, [MetadataHolder]/[MediaMetadataBuilder] the
 * clipping configuration's builder and the clipping properties, [LoadControl]/[LoadControlWrapper]
 * the live configuration's builder and the configuration, [PlaybackProperties] the media metadata,
 * [AdsConfig] the request metadata.
 */

/** The DRM settings being built: the scheme and the license server. */
class RequestHolder {
    @JvmField var drmUuid: UUID? = null
    @JvmField var licenseUri: Uri? = null
}

/** The DRM settings of an item (built when a scheme is set). */
class DrmConfiguration(holder: RequestHolder) {
    /**
     * Built only once a scheme is set. A null drmUuid throws NullPointerException here.
     */
    @JvmField val scheme: UUID = holder.drmUuid!!
    /**
     * May stay null. Only the scheme is required.
     */
    @JvmField val licenseUri: Uri? = holder.licenseUri
}

/** The ads settings of an item: where its ad tag is. */
class DrmHolder(@JvmField val adTagUri: Uri)

/** What the item plays from: its URI, type, DRM and ads settings, stream keys, cache key, subtitles and image duration. */
class LocalConfiguration(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drmConfiguration: DrmConfiguration?,
    @JvmField val adsConfiguration: DrmHolder?,
    @JvmField val streamKeys: List<*>?,
    @JvmField val customCacheKey: String?,
    @JvmField val subtitleConfigurations: ItemListWrapper?,
    @JvmField val imageDurationMs: Long,
)

/** The clipping being built: start and end in milliseconds (end unset is Long.MIN_VALUE, to the end). */
class MetadataHolder {
    @JvmField var startPositionMs: Long = 0
    @JvmField var endPositionMs: Long = Long.MIN_VALUE
}

/** The clipping of an item. */
class MediaMetadataBuilder(holder: MetadataHolder) {
    /**
     * Copied at construction, so later changes to the holder do not reach this clipping.
     */
    @JvmField val startPositionMs: Long = holder.startPositionMs
    @JvmField val endPositionMs: Long = holder.endPositionMs
}

/** The live playback settings being built: target offset and speeds (unset is C.TIME_UNSET / C.RATE_UNSET). */
class LoadControl {
    /**
     * Long.MIN_VALUE + 1 is the unset time. The speeds below use -Float.MAX_VALUE as the unset
     * rate.
     */
    @JvmField var targetOffsetMs: Long = -9223372036854775807L
    @JvmField var minPlaybackSpeed: Float = -3.4028235E38f
    @JvmField var maxPlaybackSpeed: Float = -3.4028235E38f
}

/** The live playback settings of an item. */
class LoadControlWrapper(control: LoadControl?) {
    /**
     * A null control gives every field its unset value, the same as an untouched LoadControl.
     */
    @JvmField val targetOffsetMs: Long = control?.targetOffsetMs ?: -9223372036854775807L
    @JvmField val minPlaybackSpeed: Float = control?.minPlaybackSpeed ?: -3.4028235E38f
    @JvmField val maxPlaybackSpeed: Float = control?.maxPlaybackSpeed ?: -3.4028235E38f
}

/** The metadata of an item: its title and artist. */
class PlaybackProperties(@JvmField val title: CharSequence?, @JvmField val artist: CharSequence?) {
    companion object {
        /** No metadata (MediaMetadata.EMPTY). */
        @JvmField
        val DEFAULT = PlaybackProperties(null, null)
    }
}

/** The request metadata of an item: the URI it was requested by. */
class AdsConfig(@JvmField val mediaUri: Uri?)

/** A media item: its id, clipping, local configuration, live settings, metadata and request metadata. */
class MediaEntry(
    @JvmField val mediaId: String,
    @JvmField val clippingConfiguration: MediaMetadataBuilder,
    @JvmField val localConfiguration: LocalConfiguration?,
    @JvmField val liveConfiguration: LoadControlWrapper,
    @JvmField val mediaMetadata: PlaybackProperties,
    @JvmField val requestMetadata: AdsConfig?,
) {
    companion object {
        /** The id of an item that was given none (MediaItem.DEFAULT_MEDIA_ID). */
        @JvmField
        val PLACEHOLDER: Any = ""
    }
}
