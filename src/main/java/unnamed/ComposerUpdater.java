package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookup for the generated query bodies (androidx.room.util.SQLiteStatementUtil). */
public final class ComposerUpdater {
    private ComposerUpdater() {}

    /** compose-runtime's Updater.set for an inlined layout node (NodeUpdater.set), under the name ComposeLambdaDispatcher calls. */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        // Writes the value to the node only when inserting or when it differs from the remembered
        // one.
        NodeUpdater.set(setter, composer, value);
    }

    /** Hands the composer's compound key hash to the node's setter (NodeUpdater.apply). */
    public static void update(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.apply(composer, setter);
    }

    /** The index of a named result column; throws when the statement has no such column. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        // Throws IllegalArgumentException-style on a missing column instead of returning -1.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The same lookup under the name that other generated query bodies call it by. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Room's getColumnIndexOrThrow under the name the WorkSpec query (DispatchLambda5) calls. */
    public static int columnIndexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return columnIndex(statement, name);
    }

    /** The per-pass step of a node: the composer's compound key hash handed to the setter (as update). */
    public static void init(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter) {
        update(composer, setter);
    }

    /** Updater.set under the shrunk name (the connect form's nodes). */
    public static void u(UpdateKey key, androidx.compose.runtime.Composer composer, Object value) {
        set(key.setter, composer, value);
    }

    /** The key-hash step under the shrunk name (as update). */
    public static void t(androidx.compose.runtime.Composer composer, SetKey key) {
        update(composer, key.setter);
    }

    /** Updater.set for a setter kept as a NodeSetter (ThemedContentLambda's box). */
    public static void set(NodeSetter setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Updater.set for the composite key hash: remembered and handed to the node when inserting or changed. */
    public static void setCompositeKeyHash(androidx.compose.runtime.Composer composer, int hash, NodeSetter setter) {
        // The hash is boxed as an Integer, so it is compared by equals against the remembered
        // value.
        NodeUpdater.set(setter, composer, hash);
    }

    /** Updater.reconcile with a per-pass step (NodeUpdates.apply). */
    public static void reconcile(androidx.compose.runtime.Composer composer, NodeApplier applier) {
        NodeUpdates.apply(composer, applier);
    }

    /** compose-ui's materializeModifier (ReadAloudUi's count label). */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return yx7.L(composer, modifier);
    }

    /** kotlinx.coroutines' CoroutineScope(context). */
    public static Scope createScope(kotlin.coroutines.CoroutineContext context) {
        return new Scope(context);
    }
}
