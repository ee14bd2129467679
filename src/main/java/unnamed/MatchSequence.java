package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** kotlin.io's FileTreeWalk under the files' name: the files and folders under a folder, in the given order. */
public final class MatchSequence implements Sequence<File> {
    private final Sequence<File> walk;

    public MatchSequence(File start, FileWalkDirection direction) {
        // Lazy: folders are listed only as an iterator advances, and each iterator() call walks
        // the tree again.
        this.walk = FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return this.walk.iterator();
    }
}
