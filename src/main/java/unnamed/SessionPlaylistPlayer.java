/*
 * Gives CommandAdapter only the index-based playlist calls it makes on the session's player, so
 * any object implementing these five methods can receive them.
 */
package unnamed;

import java.util.List;

/**
 * media3-session's PlayerWrapper (the session's player) in the members CommandAdapter calls: I0
 * adds media items at an index, u0 replaces one, J replaces a range, U seeks to an item's default
 * position, L removes an item.
 */
public interface SessionPlaylistPlayer {
    void I0(List mediaItems, int index);

    void u0(int index, MediaItemRef mediaItem);

    void J(int fromIndex, int toIndex, List mediaItems);

    void U(int index);

    void L(int index);
}
