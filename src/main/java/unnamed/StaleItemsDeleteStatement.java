package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;

/**
 * Room's body of the library_items delete that LibraryItemRepository.removeStaleItems builds: sql
 * has one placeholder for the server, one for the library, then one per kept id.
 */
public final class StaleItemsDeleteStatement implements SingleArgFunction {
    public final String sql;
    public final String libraryId;
    public final String serverId;
    public final List<String> keptIds;
    public final int kind;

    public StaleItemsDeleteStatement(String sql, String libraryId, String serverId, List<String> keptIds, int kind) {
        this.sql = sql;
        this.libraryId = libraryId;
        this.serverId = serverId;
        this.keptIds = keptIds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            // The order is fixed by the sql: server at 1, library at 2, kept ids from 3 on. For
            // example, two kept ids bind indices 3 and 4.
            statement.bindText(1, serverId);
            statement.bindText(2, libraryId);
            int index = 3;
            for (String id : keptIds) {
                statement.bindText(index++, id);
            }
            // A single step runs the delete, which returns no rows.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close();
        }
    }
}
