/*
 * A Function1 whose behaviour is chosen by id. Ids 0 and 2 mark a stored audiobook or reading
 * position as synced only while its localUpdatedAt still matches, and return the number of changed
 * rows. Id 1 writes a library item's lastOpenedAt. Any other id shrinks a text style's font size
 * after a layout reports visual overflow. The two Object fields carry server and item ids for the
 * database cases, or two MutableState holders for the text case, so callers must pass values that
 * match the id. Any throwable from the body is rethrown as is.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionUpdater implements Function1 {
    public final int id;
    /**
     * In the database cases this is a timestamp; in the text case it is the packed minimum font
     * size.
     */
    public final long localUpdatedAt;
    /**
     * The field is typed Object because the text case stores a MutableState here.
     */
    public final Object serverId;
    public final Object libraryItemId;

    public PositionUpdater(final int id, final long localUpdatedAt, final String s, final String s2) {
        this.id = id;
        this.serverId = s;
        this.libraryItemId = s2;
        this.localUpdatedAt = localUpdatedAt;
    }

    @Override
    public final Object invoke(final Object p) {
        try {
            int changedRows;
            switch (this.id) {
                case 0: {
                    final String serverId = (String)this.serverId;
                    final String itemId = (String)this.libraryItemId;
                    final SQLiteConnection database = (SQLiteConnection)p;
                    // The localUpdatedAt condition leaves a row edited after this snapshot
                    // unsynced; for example, with a snapshot of 100 and a row now at 120, no row
                    // changes and the result is 0.
                    final SQLiteStatement statement = database.prepare("UPDATE audiobook_positions SET lastSyncedAt = localUpdatedAt WHERE serverId = ? AND itemId = ? AND localUpdatedAt = ?");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        statement.bindLong(3, this.localUpdatedAt);
                        statement.step();
                        // The count is read on the same connection before closing, so it reflects
                        // this UPDATE.
                        changedRows = SQLiteConnectionUtil.getTotalChangedRows(database);
                    } finally {
                        // The finally block closes the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    break;
                }
                case 1: {
                    final String serverId = (String)this.serverId;
                    final String itemId = (String)this.libraryItemId;
                    final SQLiteConnection database = (SQLiteConnection)p;
                    final SQLiteStatement statement = database.prepare("UPDATE library_items SET lastOpenedAt = ? WHERE serverId = ? AND id = ?");
                    try {
                        statement.bindLong(1, this.localUpdatedAt);
                        statement.bindText(2, serverId);
                        statement.bindText(3, itemId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // This case returns Unit, not a row count.
                    return Unit.INSTANCE;
                }
                case 2: {
                    final String serverId = (String)this.serverId;
                    final String itemId = (String)this.libraryItemId;
                    final SQLiteConnection database = (SQLiteConnection)p;
                    final SQLiteStatement statement = database.prepare("UPDATE reading_positions SET lastSyncedAt = localUpdatedAt WHERE serverId = ? AND itemId = ? AND localUpdatedAt = ?");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        statement.bindLong(3, this.localUpdatedAt);
                        statement.step();
                        changedRows = SQLiteConnectionUtil.getTotalChangedRows(database);
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    final MutableState styleState = (MutableState)this.serverId;
                    final MutableState overflowState = (MutableState)this.libraryItemId;
                    final TextLayoutResult controller = (TextLayoutResult)p;
                    // Each call shrinks the size at most once, so repeated overflowing layouts
                    // shrink it step by step, for example 20 to 19 to 18.05. Without overflow, the
                    // style is kept and overflowState is set to true.
                    if (controller.getHasVisualOverflow()) {
                        final long fontSize = TextStyleHelpers.fontSize((TextStyle)styleState.getValue());
                        TextUnits.checkArithmetic(fontSize);
                        // Shrinks the size by 5% and keeps the unit bits.
                        final long shrunk = TextUnits.pack(TextUnits.value(fontSize) * 0.95F, 0xff00000000L & fontSize);
                        final float shrunkValue = TextUnits.value(shrunk);
                        final long minimum = this.localUpdatedAt;
                        // When the shrunk size would fall below the minimum, the minimum is used
                        // instead and overflowState is set; for example, with a minimum of 12, a
                        // current size of 12.5 shrinks to 11.875, so 12 is applied.
                        if (shrunkValue >= TextUnits.value(minimum)) {
                            // The style in styleState is replaced by a copy built with the shrunk
                            // value.
                            styleState.setValue(TextStyleHelpers.copy((TextStyle)styleState.getValue(), 0L, shrunk, null, null, 0L, 0L, null, 16777213));
                        } else {
                            styleState.setValue(TextStyleHelpers.copy((TextStyle)styleState.getValue(), 0L, minimum, null, null, 0L, 0L, null, 16777213));
                            overflowState.setValue(Boolean.TRUE);
                        }
                    } else {
                        overflowState.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Only cases 0 and 2 reach this point, and they return the boxed row count.
            return changedRows;
        } catch (final Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This constructor takes Object arguments in a different order, which lets the text case pass
     * MutableState holders.
     */
    public PositionUpdater(final long localUpdatedAt, final Object serverId, final Object libraryItemId, final int id) {
        this.id = id;
        this.localUpdatedAt = localUpdatedAt;
        this.serverId = serverId;
        this.libraryItemId = libraryItemId;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}
