/*
 * Defines the result types that the network calls return, plus the serializers for the /api/me and
 * book responses. Each serializer object gives DtoSerializer a serial name and a list of field
 * names. It then keeps childSerializers, create and values in that same index order: create builds
 * the object from the decoded values array, and values returns the fields for encoding. The
 * file-level suppression covers the casts of each serializer to KSerializer<Any>.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** A Storyteller book that has a readaloud. */
data class SyncedBook(@JvmField val id: Long, @JvmField val title: String, @JvmField val authors: List<String>, @JvmField val isbn: String?, @JvmField val asin: String?)

/**
 * Either the loaded books or the exception that ended the load, so a when over this sealed class
 * needs only these two cases.
 */
sealed class SyncedBooksResult
data class SyncedBooksLoaded(@JvmField val books: List<SyncedBook>) : SyncedBooksResult()
data class SyncedBooksFailed(@JvmField val error: Exception) : SyncedBooksResult()

/** A library of the Audiobookshelf server. */
data class RemoteLibrary(@JvmField val id: String, @JvmField val name: String, @JvmField val mediaType: String, @JvmField val audiobooksOnly: Boolean)

/**
 * Same shape as SyncedBooksResult: the loaded libraries or the exception.
 */
sealed class LibrariesResult
data class LibrariesLoaded(@JvmField val libraries: List<RemoteLibrary>) : LibrariesResult()
data class LibrariesFailed(@JvmField val error: Exception) : LibrariesResult()

/** An item's progress from /api/me and when it was last updated. */
data class RemoteProgress(@JvmField val progress: Float, @JvmField val lastUpdate: Long?)

/** The outcome of /api/me's progress of every item (Database.fetchMediaProgress). */
sealed class MediaProgressResult : ProgressResult()
data class ProgressLoaded(@JvmField val byItemId: Map<String, RemoteProgress>) : MediaProgressResult()
data class ProgressFailed(@JvmField val error: Exception) : MediaProgressResult()

/** A bookmark of the user from /api/me: its position in seconds and when it was made. */
data class UserItem(@JvmField val position: Int, @JvmField val timestamp: Long, @JvmField val id: String, @JvmField val label: String)

/**
 * Same shape as the other results: the loaded bookmarks or the exception.
 */
sealed class UserItemsResult
data class UserItemsLoaded(@JvmField val items: List<UserItem>) : UserItemsResult()
data class UserItemsFailed(@JvmField val error: Exception) : UserItemsResult()

/**
 * Prefix of every serial name below. Each descriptor name is this prefix plus a nested class path,
 * so the names do not depend on the Kotlin class names in this file.
 */
private const val MODEL = "com.tortemex.core.network.model."

/** An entry of /api/me's mediaProgress. */
class ProgressEntry(@JvmField val bookId: String, @JvmField val progression: Float?, @JvmField val fallbackProgression: Float, @JvmField val updatedAt: Long?) {
    companion object {
        /**
         * The cast gives every DTO serializer the same KSerializer<Any> type.
         */
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Index 0 is the item id, 1 the ebook progress, 2 the progress and 3 the update time.
     * childSerializers, create and values must all keep this order.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsMeResponse.AbsMediaProgressDto", "libraryItemId!", "ebookProgress", "progress", "lastUpdate") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Float.serializer().nullable, Float.serializer(), Long.serializer().nullable)
        /**
         * A missing progress becomes 0f. For example, values ["x", null, null, 5] give
         * ProgressEntry("x", null, 0f, 5).
         */
        override fun create(seen: Int, values: Array<Any?>): Any = ProgressEntry(values[0] as String, values[1] as Float?, values[2] as Float? ?: 0f, values[3] as Long?)
        override fun values(value: Any?): Array<Any?> = (value as ProgressEntry).run { arrayOf(bookId, progression, fallbackProgression, updatedAt) }
    }
}

/** GET /api/me as the progress call reads it. */
class UserProgressResponse(@JvmField val entries: List<ProgressEntry>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    private object Serializer : DtoSerializer(MODEL + "AbsMeResponse", "mediaProgress") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(ProgressEntry.serializer()))
        /**
         * An absent mediaProgress list becomes an empty list rather than null, so callers can
         * iterate entries directly.
         */
        override fun create(seen: Int, values: Array<Any?>): Any = UserProgressResponse(values[0] as List<ProgressEntry>? ?: emptyList())
        override fun values(value: Any?): Array<Any?> = arrayOf((value as UserProgressResponse).entries)
    }
}

/** An entry of /api/me's bookmarks. */
class UserItemEntry(@JvmField val id: String, @JvmField val label: String, @JvmField val position: Int, @JvmField val timestamp: Long) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    private object Serializer : DtoSerializer(MODEL + "AbsMeResponse.AbsBookmarkDto", "libraryItemId!", "title", "time", "createdAt") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer(), Long.serializer())
        /**
         * A missing title, time or createdAt becomes "", 0 or 0L. The id is cast to a non-null
         * String with no default, so a null there throws.
         */
        override fun create(seen: Int, values: Array<Any?>): Any = UserItemEntry(values[0] as String, values[1] as String? ?: "", values[2] as Int? ?: 0, values[3] as Long? ?: 0L)
        override fun values(value: Any?): Array<Any?> = (value as UserItemEntry).run { arrayOf(id, label, position, timestamp) }
    }
}

/** GET /api/me as the bookmarks call reads it. */
class UserItemsResponse(@JvmField val items: List<UserItemEntry>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    private object Serializer : DtoSerializer(MODEL + "AbsMeResponse", "bookmarks") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(UserItemEntry.serializer()))
        /**
         * As for progress, an absent bookmarks list becomes an empty list.
         */
        override fun create(seen: Int, values: Array<Any?>): Any = UserItemsResponse(values[0] as List<UserItemEntry>? ?: emptyList())
        override fun values(value: Any?): Array<Any?> = arrayOf((value as UserItemsResponse).items)
    }
}

/** The processing state of a Storyteller book, as far as the app keeps it. */
data class ProcessingStatus(@JvmField val status: String?) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    private object Serializer : DtoSerializer(MODEL + "StorytellerBookResponse.ProcessingStatus", "status") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
        /**
         * The status stays null when the field is absent or null.
         */
        override fun create(seen: Int, values: Array<Any?>): Any = ProcessingStatus(values[0] as String?)
        override fun values(value: Any?): Array<Any?> = arrayOf((value as ProcessingStatus).status)
    }
}

/**
 * The authors serializer at index 2 is read from StorytellerBookResponse.childSerializers through
 * its value each time childSerializers is called.
 */
object StorytellerBookResponseSerializer : DtoSerializer(MODEL + "StorytellerBookResponse", "id!", "title!", "authors", "processing_status", "isbn", "asin") {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(), String.serializer(), StorytellerBookResponse.childSerializers[2].value as KSerializer<*>,
        ProcessingStatus.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
    )

    /**
     * seen and the values go to StorytellerBookResponse's constructor. Only a missing id gets a
     * default here (0L). The title and every other value pass through as read, null included.
     */
    override fun create(seen: Int, values: Array<Any?>): Any =
        StorytellerBookResponse(seen, values[0] as Long? ?: 0L, values[1] as String?, values[2] as List<*>?, values[3] as ProcessingStatus?, values[4] as String?, values[5] as String?)

    /**
     * This order matches the names given to DtoSerializer: id, title, authors, processing_status,
     * isbn, asin.
     */
    override fun values(value: Any?): Array<Any?> = (value as StorytellerBookResponse).run { arrayOf(id, title, authors, processingStatus, isbn, asin) }
}

class StorytellerBookResponseCompanion {
    /**
     * Every call returns the same singleton serializer object.
     */
    fun serializer(): KSerializer<Any> = StorytellerBookResponseSerializer as KSerializer<Any>
}

/** The lazily built child serializers of the Storyteller DTOs; kind 4 is the authors list. */
class SerializerFunction(private val kind: Int) : () -> Any {
    /**
     * Each call builds a new ListSerializer whose elements use the author serializer's INSTANCE.
     */
    override fun invoke(): Any = ListSerializer(StorytellerAuthorResponseSerializer.INSTANCE as KSerializer<Any>)
}
