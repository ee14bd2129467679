/*
 * Exposes a media item's extras map, playback status, progress id and media kind.
 */
package unnamed;

import java.util.Map;

public interface MediaItemSource {

    Map getExtras();

    PlaybackStatus getPlaybackState();

    ItemId getProgress();

    MediaKind getType();
}
