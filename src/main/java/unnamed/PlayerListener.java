/*
 * Adapts media3's Player.Listener to two abstract methods: the default onPlayerError and onEvents
 * pass each callback on unchanged to R and x, so an implementer writes only those two.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * media3's Player.Listener under the short name that PlaybackListener implements: R is
 * onPlayerError and x is onEvents.
 */
public interface PlayerListener extends Player.Listener {
    void R(PlaybackException playbackException);

    void x(Player player, Player.Events events);

    @Override
    default void onPlayerError(PlaybackException error) {
        R(error);
    }

    @Override
    default void onEvents(Player player, Player.Events events) {
        x(player, events);
    }
}
