package unnamed;

import java.lang.reflect.Field;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import kotlin.Lazy;

/**
 * androidx.sqlite's FrameworkSQLiteDatabase statics as the supplier of its reflective lookups
 * reads them: STRING_TABLE is its conflict-algorithm table, lookupMethod$delegate its lazy
 * SQLiteDatabase.getThreadSession lookup. The library keeps both private, so they are read
 * reflectively.
 */
public final class AndroidDatabaseCallback {
    private AndroidDatabaseCallback() {}

    /**
     * Both fields are read once when the class loads; a lookup failure then fails class
     * initialisation.
     */
    public static final String[] STRING_TABLE = (String[]) read("CONFLICT_VALUES");

    public static final Lazy lookupMethod$delegate = (Lazy) read("getThreadSessionMethod$delegate");

    private static Object read(String name) {
        try {
            Field field = FrameworkSQLiteDatabase.class.getDeclaredField(name);
            field.setAccessible(true);
            // The null receiver works because both fields are static.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
