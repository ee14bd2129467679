package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookup for the generated query bodies (androidx.room.util.SQLiteStatementUtil). */
public final class StatementColumns {
    private StatementColumns() {}

    /** The index of a named result column; throws when the statement has no such column. */
    public static int indexOf(SQLiteStatement statement, String name) {
        // Fails for a missing name instead of returning -1.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
