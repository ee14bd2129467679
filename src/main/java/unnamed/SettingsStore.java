package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaController;

/**
 * The commands that a media session offers its controller: whether it is connected
 * ({@code isReady}), the session commands it makes available ({@code loadAll}) and the sending of
 * a custom command ({@code write}), handed on to media3's MediaController.
 */
public final class SettingsStore {
    public final MediaController controller;

    public SettingsStore(MediaController controller) {
        this.controller = controller;
    }

    public boolean isReady() {
        // This is false until the controller has connected to the session. Until then, the
        // session's command list means nothing.
        return controller.isConnected();
    }

    public CommandList loadAll() {
        java.util.ArrayList items = new java.util.ArrayList();
        // Each available session command becomes one entry, in the order the controller lists
        // them.
        for (Object command : controller.getAvailableSessionCommands().commands) {
            items.add(new SettingEntry((androidx.media3.session.SessionCommand) command));
        }
        return new CommandList(items);
    }

    public FutureSource write(SettingEntry entry, Bundle extras) {
        // The controller's reply future is wrapped as it is. Nothing here waits on it.
        return new ListenableSource(controller.sendCustomCommand(entry.command, extras));
    }
}
