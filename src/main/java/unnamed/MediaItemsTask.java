/*
 * Single-method callback: a receives the player, the requesting controller and the resolved item
 * list, and returns nothing.
 */
package unnamed;

import java.util.List;

/**
 * media3-session's MediaItemsPlayerTask (run on the player for a controller with the media items
 * the session's callback resolved), under the shrunk name CommandAdapter implements.
 */
public interface MediaItemsTask {
    void a(SessionPlaylistPlayer player, SessionControllerInfo controller, List mediaItems);
}
