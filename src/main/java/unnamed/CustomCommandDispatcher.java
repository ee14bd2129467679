package unnamed;

import android.os.Bundle;

/** Runs a controller's custom session command with its extras (media3-session's onCustomCommandOnHandler). */
public interface CustomCommandDispatcher {
    /**
     * extras come with the call, separate from command.
     */
    void dispatch(KeyEventRequest request, SettingEntry command, Bundle extras);
}
