package unnamed;

import androidx.media3.session.SessionCommand;

/** A session command (media3's SessionCommand, which is final), as DispatchTask checks it. */
public final class SettingEntry {
    public final SessionCommand command;
    /** The command's code (0 for a custom command) and its custom action name. */
    public final int type;
    public final String name;

    public SettingEntry(SessionCommand command) {
        this.command = command;
        // Both values are read once here, from the command's final fields, and stay fixed for this
        // entry.
        this.type = command.commandCode;
        this.name = command.customAction;
    }

    /** A custom command with its action name and extras. */
    public SettingEntry(String name, android.os.Bundle extras) {
        // media3 gives a command built from an action name the custom code, so type is 0 here and
        // name holds the action.
        this(new SessionCommand(name, extras));
    }
}
