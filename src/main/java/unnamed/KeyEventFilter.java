package unnamed;

import java.util.List;

/** What a session does with a controller's resolved media items on its player (media3-session's MediaItemPlayerTask). */
public interface KeyEventFilter {
    /**
     * KeyEventListTask calls it with the session's host, only while the session is not released.
     */
    void apply(PlayerControl player, List items);
}
