package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * A renamed grab-bag of library statics. Only the member that compiled files call: `T` is Room's
 * `performSuspending` (runs a query body on the database's connection, in a transaction if asked);
 * `w` Compose's drawBehind, `m0` windowInsetsPadding.
 */
object j80 {
    @JvmStatic
    suspend fun T(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Any?,
    ): Any? = performSuspending(db, isReadOnly, inTransaction, block)

    /** compose-ui's Modifier.drawBehind. */
    @JvmStatic
    fun w(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind(onDraw)

    /** compose-foundation's Modifier.windowInsetsPadding. */
    @JvmStatic
    fun m0(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
