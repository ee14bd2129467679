@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlin.coroutines.CoroutineContext

/*
 * Pieces of Dispatcher3's bookmark push (kind 2: an item's audiobook bookmarks that changed here go
 * to the server, then the server's list comes back), written from its calls: the names that it
 * gives to AudiobookBookmark's and UserItem's fields, the server calls and the two updates whose
 * generated bodies are in no file.
 */

/** The bookmark's position in seconds. */
val AudiobookBookmark.position: Double get() = positionSec

/** When it last changed here. */
val AudiobookBookmark.requestedAt: Long get() = localUpdatedAt

/** When it last went to the server. */
val AudiobookBookmark.completedAt: Long get() = lastSyncedAt

/** Deleted here, waiting for the server's delete. */
val AudiobookBookmark.isPinned: Boolean get() = deleted

/**
 * The bookmark's title, under the name Dispatcher3 reads.
 */
val AudiobookBookmark.tag: String get() = title

/** The item that a server bookmark belongs to. */
val UserItem.ownerId: String get() = id

/** A server bookmark's position in whole seconds. */
val UserItem.index: Int get() = position

/**
 * The server bookmark's label, under the name Dispatcher3 reads.
 */
val UserItem.tag: String get() = label

/** When the server bookmark was made. */
val UserItem.extra: Long get() = timestamp

/** A call that CoroutineCalls.runOn runs on its context. */
interface SuspendCall {
    suspend fun call(): Any?
}

/** Deletes the bookmark at a position on the server; a bookmark that the server does not know is gone there too. */
class RefreshTask(
    @JvmField val time: Int,
    @JvmField val api: Database,
    completion: Any?,
    @JvmField val serverUrl: String,
    @JvmField val itemId: String,
    @JvmField val token: String,
    @JvmField val allowSelfSigned: Boolean,
) : SuspendCall {
    override suspend fun call(): Any? {
        // The time in the path is whole seconds. A DELETE sends no body.
        val status = api.send(serverUrl, "DELETE", "/api/me/item/$itemId/bookmark/$time", null, token, allowSelfSigned)
        // A 404 counts as success, so a bookmark the server no longer has is treated as deleted.
        // Any other status outside 200 to 299 is a failure.
        return BookmarkCalls.result(status, status == 404)
    }
}

/** Sends a bookmark to the server: kind 0 creates it (POST), kind 1 renames it (PATCH); Dispatcher3 calls it DownloadTask. */
class BookmarkSendTask(
    @JvmField val allowSelfSigned: Boolean,
    @JvmField val api: Database,
    @JvmField val time: Int,
    @JvmField val title: String,
    @JvmField val serverUrl: String,
    @JvmField val itemId: String,
    @JvmField val token: String,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendCall {
    override suspend fun call(): Any? {
        val body = buildJsonObject {
            // The body is {"time": time, "title": title} for both POST and PATCH. The path holds
            // only the item.
            put("time", time)
            put("title", title)
        }.toString()
        // Any kind other than 0 is sent as PATCH.
        val status = api.send(serverUrl, if (kind == 0) "POST" else "PATCH", "/api/me/item/$itemId/bookmark", body, token, allowSelfSigned)
        return BookmarkCalls.result(status, false)
    }
}

/**
 * Status 200 to 299, or alsoSuccess, gives ApiSuccess with an empty body. Anything else gives
 * ApiFailure whose message holds the status, for example "HTTP 500".
 */
object BookmarkCalls {
    @JvmStatic
    fun result(status: Int, alsoSuccess: Boolean): ApiResult =
        if (status in 200..299 || alsoSuccess) ApiSuccess(ByteArray(0).toResponseBody(null))
        else ApiFailure(java.io.IOException("HTTP $status"))
}

/** Removes a bookmark whose delete reached the server, unless it changed here since (its change time). */
class MarkBlock(@JvmField val changedAt: Long, @JvmField val id: String) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Matching localUpdatedAt as well means that a bookmark changed again after the delete was
        // read keeps its row and stays pending.
        val statement = connection.prepare("DELETE FROM audiobook_bookmarks WHERE id = ? AND localUpdatedAt = ?")
        try {
            statement.bindText(1, id)
            statement.bindLong(2, changedAt)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Marks a bookmark as sent at a time, unless it changed here since (its change time). */
class TouchBlock(@JvmField val syncedAt: Long, @JvmField val changedAt: Long, @JvmField val id: String) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // With the same guard, a row changed since it was read is left untouched, so it stays
        // pending and is sent again.
        val statement = connection.prepare("UPDATE audiobook_bookmarks SET lastSyncedAt = ? WHERE id = ? AND localUpdatedAt = ?")
        try {
            statement.bindLong(1, syncedAt)
            statement.bindText(2, id)
            statement.bindLong(3, changedAt)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Room's performSuspending and the coroutines' receiveAsFlow, under the names that Dispatcher3 calls. */
object DbCalls {
    /**
     * The block must be a one-argument function, such as MarkBlock or TouchBlock. Anything else
     * fails the cast with ClassCastException.
     */
    @JvmStatic
    suspend fun perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Any): Any? =
        performSuspending(db, isReadOnly, inTransaction, block as (SQLiteConnection) -> Any?)

    /**
     * receiveAsFlow hands each element to only one collector, even when several collect the flow.
     */
    @JvmStatic
    fun asFlow(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): kotlinx.coroutines.flow.Flow<Any?> =
        channel.receiveAsFlow()
}

/** withContext over a suspend lambda of the files or a SuspendCall. */
object CoroutineCalls {
    /**
     * SuspendCall is checked first. Any other block must be a suspend CoroutineScope lambda, or
     * the cast fails.
     */
    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Any): Any? =
        if (block is SuspendCall) withContext(context) { block.call() }
        else withContext(context, block as suspend CoroutineScope.() -> Any?)
}

/** The coroutines' IO dispatcher. */
object IoScheduler {
    @JvmField
    val INSTANCE: CoroutineContext = Dispatchers.IO
}

/** The wall clock in milliseconds (DefaultValueFactory's kind 21). */
fun interface Clock {
    /**
     * Gives the time as a boxed Long in milliseconds since the epoch.
     */
    fun invoke(): Any

    companion object {
        @JvmField
        val SYSTEM: Clock = Clock { System.currentTimeMillis() }
    }
}

/** A new random id on each call (DefaultValueFactory's kinds 22 and 25). */
class Supplier2(@JvmField val kind: Int) {
    /**
     * kind is not read. Every kind gives a new random UUID string.
     */
    fun invoke(): Any = java.util.UUID.randomUUID().toString()
}
