package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert adapter of RequestBuffer (ProgressMerger's DAO), in no file: kind 1 writes a
 * {@link Progress} row into readaloud_resume_positions (see ProgressRows.kt), replacing the row
 * with the same key; the row has no href, so an empty one is stored.
 */
public final class GridComposables extends EntityInsertAdapter<Progress> {
    public final int kind;

    public GridComposables(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // href is written as the literal '' and fragmentRef as NULL, so only four placeholders
        // remain. OR REPLACE overwrites an existing row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `readaloud_resume_positions` (`serverId`,`itemId`,`href`,`progression`,`fragmentRef`,`localUpdatedAt`) VALUES (?,?,'',?,NULL,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Progress entity) {
        // Indices follow the four placeholders in column order: serverId, itemId, progression,
        // localUpdatedAt.
        statement.bindText(1, entity.itemId);
        statement.bindText(2, entity.fileId);
        // A null progression is stored as SQL NULL; unboxing it would throw.
        if (entity.progression == null) {
            statement.bindNull(3);
        } else {
            statement.bindDouble(3, entity.progression);
        }
        // The stored time is the write time in epoch milliseconds, not a value from the entity.
        statement.bindLong(4, System.currentTimeMillis());
    }

    /** NavContentLambda's cached download icon, built on first use. */
    public static VectorIcon downloadIcon;

    /** Horizontal and vertical padding in dp on a modifier (foundation's padding), as ComposeLambda's chip label calls it. */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** Padding on each side in dp (start, top, end, bottom; foundation's padding), as AppHelpers calls it. */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return SidePaddings.padding(modifier, start, top, end, bottom);
    }

    /** compose-ui's Key of a platform key event: its key code in the upper 32 bits. */
    public static long keyOf(android.view.KeyEvent event) {
        // The long cast must come before the shift, because an int shifted by 32 is unchanged. Key
        // code 66 gives 66L << 32.
        return (long) event.getKeyCode() << 32;
    }

    /** The same padding with the compiled default mask (bit 0: horizontal at its default, 0). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        // With bit 0 of defaults set, horizontal becomes 0, e.g. defaults 1 and horizontal 8 give
        // padding(0, vertical).
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, vertical);
    }

    /**
     * material3's AlertDialog as ReadAloudUi's download dialog calls it (dismiss request, confirm
     * and dismiss buttons, title and text; the modifier, shape, colors and properties at their
     * defaults): hands on to the dialog the player's dialogs use.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlayerDialogs.alertDialog(onDismissRequest, confirmButton, dismissButton, title, text, composer);
    }

    /** foundation's ContextMenuArea for a selection manager (see ContextMenus), as GridRenderLambda's variant 0 restarts it. */
    public static void renderGrid(Object manager, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ContextMenus.contextMenuArea(manager, content, composer, changed);
    }
}
