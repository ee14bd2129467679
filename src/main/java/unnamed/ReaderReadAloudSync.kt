package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The reader's readaloud position sync parts, in no file; written from their callers
 * (SyncPlaybackStateCoroutine, MultiStepCoroutine) and ReaderViewModel's readaloud steps.
 */

/** Readaloud audio positions (ms) by server and item, kept in the app's preferences. */
class ReadAloudPositionStore(context: Context) {
    private val preferences = context.getSharedPreferences("readaloud_positions", Context.MODE_PRIVATE)

    fun readValue(serverId: String, itemId: String): Any? {
        val key = "$serverId/$itemId"
        return if (preferences.contains(key)) preferences.getLong(key, 0L) else null
    }

    fun writeValue(serverId: String, itemId: String, position: Long) {
        preferences.edit().putLong("$serverId/$itemId", position).apply()
    }
}

/**
 * Loads a readaloud bundle's timeline for the reader: load(path) reads it (the player gets it as
 * its playlist) and emits it, or null when the bundle has none, on contentFlow.
 */
class ReadAloudContentLoader(private val model: ReaderViewModel) {
    val contentFlow = MutableSharedFlow<Any?>(replay = 1)

    suspend fun load(path: String?) {
        val index = path?.let { model.prepareReadAloud(File(it)) }
        contentFlow.emit(index)
    }
}

/** The readaloud load status with nothing to report (no error). */
class EmptyValue

/** A suspending step that MultiStepCoroutine's runCallback runs. */
fun interface SuspendAction {
    suspend fun invoke(): Any?
}
