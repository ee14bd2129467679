package unnamed;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;

/**
 * A reader of a composition's groups (compose-runtime's SlotReader over its slot table, internal
 * there, so it is read from Java): the parent of the current group, the table's group fields
 * ({@code groups}, five ints a group, the fourth its size), a group's key, whether a group is a node
 * and its node.
 */
public final class GroupReader {
    public final SlotReader reader;
    /**
     * Group g's five fields start at 5 * g, e.g. group 3's size is groups[18].
     */
    public final int[] groups;

    public GroupReader(SlotTable table) {
        this.reader = table.openReader();
        // The array as it was when this reader was made.
        this.groups = table.getGroups();
    }

    public int getParent() {
        return reader.getParent();
    }

    public Object keyAt(int index, int[] groups) {
        return reader.groupObjectKey(index);
    }

    public boolean isNode(int group) {
        return reader.isNode(group);
    }

    public Object node(int group) {
        return reader.node(group);
    }
}
