package unnamed;

import java.util.Collection;
import java.util.Collections;

/** A session's available commands (media3's SessionCommands), as SettingEntry items; EMPTY when none. */
public final class CommandList {
    /**
     * One shared instance. emptyList is immutable, so nothing can be added to EMPTY's items.
     */
    public static final CommandList EMPTY = new CommandList(Collections.emptyList());

    public final Collection items;

    public CommandList(Collection items) {
        this.items = items;
    }
}
