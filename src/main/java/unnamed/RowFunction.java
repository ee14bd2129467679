package unnamed;

import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row's semantics properties, written from its caller (NowPlayingContent kind 1, kind 3 here):
 * the row is item {@code index} of a one-column collection.
 */
public final class RowFunction implements Function1 {
    private final int index;
    private final int kind;

    public RowFunction(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Only kind 3 has a body, so any other kind fails at once instead of setting the wrong
        // semantics.
        if (kind != 3) {
            throw new IllegalArgumentException("No RowFunction body for kind " + kind);
        }
        // Arguments are row index, row span, column index and column span: index 4 makes the fifth
        // row, one row tall, in column 0, one column wide.
        SemanticsPropertiesKt.setCollectionItemInfo((SemanticsPropertyReceiver) receiver, new CollectionItemInfo(index, 1, 0, 1));
        return Unit.INSTANCE;
    }
}
