/*
 * Holds an operation's name and object arguments for a trace, keeping the array as given. toString
 * prints the name followed by the arguments, so name Insert with objects a and 3 gives "Insert[a,
 * 3]".
 */
package unnamed;

import java.util.Arrays;

/** A queued change-list operation as a failed run names it (ChangeListOperation.describe): its name and object arguments. */
public final class CommandInfo {
    public final String name;
    public final Object[] objects;

    public CommandInfo(String name, Object[] objects) {
        this.name = name;
        this.objects = objects;
    }

    @Override
    public String toString() {
        return name + Arrays.toString(objects);
    }
}
