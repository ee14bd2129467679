package unnamed;

import androidx.compose.runtime.SlotReader;

/**
 * A walk over a composition's groups (compose-runtime's SlotReader), as AppHelpers.seekToPosition
 * closes groups: the current parent group and where it ends, kept up to date after each step.
 */
public final class GroupCursor {
    public final SlotReader reader;
    public int parent;
    public int groupEnd;

    public GroupCursor(SlotReader reader) {
        this.reader = reader;
        // Filled at construction, so the fields are valid before the first step.
        sync();
    }

    private void sync() {
        parent = reader.getParent();
        groupEnd = reader.getCurrentEnd();
    }

    public boolean isNode(int group) {
        return reader.isNode(group);
    }

    public void skipToGroupEnd() {
        reader.skipToGroupEnd();
        // Re-read after every step, because the reader's parent and group end move with it.
        sync();
    }

    public void endGroup() {
        reader.endGroup();
        sync();
    }
}
