/*
 * Holds a player and sends one message to every renderer of a chosen track type. j1 walks all
 * renderer indices and, for each whose type matches, builds, types, fills and sends a separate
 * message, so a player with no such renderer gets nothing.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stand-in: the player that SelectionListener hands a device id to (an ExoPlayer's implementation
 * under another name): f0 is set once it is released, j1 sends a message of a type with its
 * payload to each renderer of a track type, through ExoPlayer's public createMessage.
 */
public final class RendererMessenger {
    public final ExoPlayer player;
    public boolean f0;

    public RendererMessenger(ExoPlayer player) {
        this.player = player;
    }

    public void j1(int trackType, int messageType, Object payload) {
        for (int i = 0; i < player.getRendererCount(); i++) {
            if (player.getRendererType(i) == trackType) {
                // send() returns at once, and ExoPlayer delivers the message to that renderer
                // later on its playback thread.
                player.createMessage(player.getRenderer(i)).setType(messageType).setPayload(payload).send();
            }
        }
    }
}
