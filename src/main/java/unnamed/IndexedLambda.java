package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class of which SuspendTask's label 0 makes kind 21, written from that caller:
 * the predicate of its walk over a folder, true for a file (not a folder), whose size it sums.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((File) value).isFile();
    }
}
