package unnamed;

import androidx.media3.session.SessionCommand;

/** A session command (media3's SessionCommand, which is final), as DispatchTask checks it. */
public final class SettingEntry {
    public final SessionCommand command;

    public SettingEntry(SessionCommand command) {
        this.command = command;
    }
}
