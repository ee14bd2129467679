package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that capture one value, chosen by kind. Kind 2 is the reader CSS rule's
 * selector step (ValueMapper case 6): each comma-separated selector, trimmed, is put after the
 * captured root selector and a space. Kind 1 is SnackbarComposable's semantics block: the captured
 * text becomes the node's content description. The other kinds come with their callers.
 */
public final class PrefixQuery implements Function1 {
    public final Object captured;
    public final int kind;

    public PrefixQuery(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // kind also fixes the types that captured and input must have. A mismatch fails with
        // ClassCastException.
        switch (this.kind) {
            case 1:
                // Here captured must be a String and input the semantics receiver.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) input, (String) this.captured);
                return Unit.INSTANCE;
            case 2:
                // For example, captured ".reader" and input " p " give ".reader p".
                return this.captured + " " + ((String) input).trim();
            default:
                // Unknown kinds fail. Although default is written before case 8, Java still
                // matches case 8 first.
                throw new IllegalStateException("PrefixQuery kind " + this.kind + " is not in the build");
            case 8: {
                // Kind 8: the names of a work spec (WorkManager's WorkNameDao.getNamesForWorkSpecId;
                // WorkStartTask kind 2).
                androidx.sqlite.SQLiteStatement statement =
                        ((androidx.sqlite.SQLiteConnection) input).prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    // SQLite parameters are 1-based. Binding keeps the id out of the SQL text.
                    statement.bindText(1, (String) this.captured);
                    java.util.ArrayList<String> names = new java.util.ArrayList<>();
                    // step returns true once per row. An unknown id gives an empty list.
                    while (statement.step()) {
                        names.add(statement.getText(0));
                    }
                    return names;
                } finally {
                    // Runs on every path, including when binding or a step throws.
                    statement.close();
                }
            }
        }
    }
}
