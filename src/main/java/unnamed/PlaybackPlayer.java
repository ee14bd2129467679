package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import java.util.List;

/**
 * The session's player (media3-session wraps its player in a ForwardingPlayer of its own, which is
 * package-private), with the item setters under the names SwitchAdapter calls.
 */
public class PlaybackPlayer extends ForwardingPlayer {

    public PlaybackPlayer(Player player) {
        super(player);
    }

    @SuppressWarnings("unchecked")
    public void setItems(List items) {
        // The cast is unchecked. An element that is not a MediaItem fails only later, with a
        // ClassCastException where it is read.
        setMediaItems((List<MediaItem>) items);
    }

    public void clearItems() {
        clearMediaItems();
    }
}
