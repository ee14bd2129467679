/*
 * Holds an UPDATE statement's SQL and binds a row's values into it by position. bind unpacks a
 * RowWriter's values array into bindAll. bindAll chooses the SQLite binding from each value's
 * runtime type.
 */
package unnamed;

/** An UPDATE statement and how a row is bound into it (LibraryItemRepository.itemQueries, case 8). */
public final class StatementSpec {
    public final String sql;

    public StatementSpec(String sql) {
        this.sql = sql;
    }

    public String sql() {
        return sql;
    }

    public void bind(androidx.sqlite.SQLiteStatement statement, RowWriter writer) {
        bindAll(statement, writer.values);
    }

    /** Binds the values by position, each by its type. */
    public static void bindAll(androidx.sqlite.SQLiteStatement statement, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                // SQLite parameters count from 1, so value i binds at i + 1. For example, {"a", 3,
                // 2.5, null} binds text at 1, a long at 2, a double at 3 and null at 4.
                statement.bindNull(i + 1);
            } else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof Number) {
                statement.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                // Booleans bind as the integers 1 and 0.
                statement.bindLong(i + 1, (Boolean) value ? 1L : 0L);
            } else {
                // Anything else binds as its toString text.
                statement.bindText(i + 1, value.toString());
            }
        }
    }

    /** Kotlin's Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        // null equals only null.
        return first == null ? second == null : first.equals(second);
    }
}
