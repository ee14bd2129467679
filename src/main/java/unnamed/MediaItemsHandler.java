package unnamed;

import java.util.List;

/** A session task that hands a controller's media items to the player. */
public interface MediaItemsHandler {
    /**
     * items is a raw List, so its element type is left to each implementation.
     */
    void applyItems(PlaybackPlayer player, KeyEventRequest request, List items);
}
