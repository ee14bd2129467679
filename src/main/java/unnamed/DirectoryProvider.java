package unnamed;

import java.io.File;

/**
 * What SuspendTask's label 0 empties, written from that caller: the folder that an item of a
 * server is kept in (the task sums the sizes of the files in it, then deletes it).
 */
public interface DirectoryProvider {
    /**
     * The task deletes the folder returned here, so it must be that item's own folder.
     */
    File getDirectory(String serverId, String itemId);
}
