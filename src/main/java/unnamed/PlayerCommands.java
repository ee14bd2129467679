/*
 * One shared constant, the command set with no commands, for code that needs an empty
 * Player.Commands.
 */
package unnamed;

import androidx.media3.common.Player;

/** media3's Player.Commands.EMPTY. */
public final class PlayerCommands {
    public static final Player.Commands EMPTY = Player.Commands.EMPTY;

    private PlayerCommands() {
    }
}
