package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import org.json.JSONObject

/*
 * ProgressSaveJob's members of the player's view model and its types, in no file: written from
 * ProgressSaveJob, their one caller. The position goes to audiobook_positions (SyncApi); the place
 * in the linked readaloud book at that time goes to readaloud_resume_positions, whose row
 * (serverId, itemId, href, progression, fragmentRef, localUpdatedAt) is the job's history entry
 * (key, title, href, progression, extra, time): its "title" is the item that plays.
 */

/** Where ProgressSaveJob saves the position: the view model's SyncApi. */
val MediaPlayerViewModel.positionStore: SyncApi get() = positionApi

/** The item whose position is saved. */
val MediaPlayerViewModel.contentId: String get() = itemId

/** SyncApi's savePosition under ProgressSaveJob's name. */
suspend fun SyncApi.save(serverId: String, itemId: String, position: Double) = savePosition(serverId, itemId, position)

/** The readaloud view of the item that plays, when its linked book's timeline is fetched. */
val MediaPlayerViewModel.session: ReadAloudPlayback?
    get() = fetchedItem?.let { ReadAloudPlayback(ReadAloudMetadata(itemId), TimelineLocators(it)) }

/** The same timeline read page by page, used when no locator with a text anchor is found. */
val MediaPlayerViewModel.fallbackReader: TimelineReader?
    get() = fetchedItem?.let { TimelineReader(itemId, TimelineDocument(it.timeline)) }

/** The history entry's key: the item that plays (ProgressSaveJob reads it as the title). */
class ReadAloudMetadata(val title: String?)

/**
 * session builds a new object on every read, so it reflects the fetched item at that moment, or
 * null when nothing is fetched.
 */
class ReadAloudPlayback(val metadata: ReadAloudMetadata?, val navigator: TimelineLocators)

/** Locators in the linked book by audio time: the timeline's entry with its text anchor. */
class TimelineLocators(private val item: FetchedItem) {
    /** The locator JSON at [position] (seconds), or null when no entry or anchor is there. */
    fun locatorJsonAt(position: Double): String? {
        // No timeline entry at this time means no locator, and null is returned.
        val entry = item.timeline.entryAt(position) ?: return null
        val path = item.timeline.pathOf(entry)
        // Anchors are keyed by the document path without its fragment: "ch1.html#p3" looks up
        // "ch1.html", and a path without '#' is used whole.
        val anchor = item.anchors[path.substringBefore('#')] ?: return null
        // buildLocation gets the full path with its fragment; only the anchor lookup drops it.
        return buildLocation(path, anchor).toString()
    }

    /** The locator's first fragment, or null. */
    fun locatorText(json: String): String? =
        runCatching { JSONObject(json).optJSONObject("locations")?.optJSONArray("fragments")?.optString(0) }
            .getOrNull()?.takeIf { it.isNotEmpty() }
}

/**
 * Like session, it is built anew on every read of fallbackReader, and its title is the playing
 * item's id.
 */
class TimelineReader(val title: String?, val document: TimelineDocument)

/** The timeline's entries as pages: the entry at a time and its document href. */
class TimelineDocument(private val timeline: ItemTimeline) {
    /**
     * Null when no timeline entry covers this time.
     */
    fun pageAt(position: Double): Segment? = timeline.entryAt(position)

    fun hrefOf(page: Segment): String? = timeline.pathOf(page)
}

/** A place in the linked book: its href, the progression in it if known, and the anchor or full href (ProgressSaveJob's ReadingLocation). */
data class ResumeLocation(val href: String, val progression: Double?, val extra: String?)

/** The history store: the readaloud resume positions' DAO. */
val HistoryRepository.dao: PlaybackDao_Impl get() = playbackDao

/** Replaces the readaloud resume position of an item (ProgressSaveJob's history entry). */
class ResumePositionInsertAdapter : EntityInsertAdapter<ReadAloudResumePosition>() {
    /**
     * OR REPLACE: a row that clashes on a unique key is replaced, so a later save overwrites the
     * earlier one instead of failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `readaloud_resume_positions` (`serverId`,`itemId`,`href`,`progression`,`fragmentRef`,`localUpdatedAt`) VALUES (?,?,?,?,?,?)"

    /**
     * Indexes 1 to 6 must follow the column order in createQuery; the two nullable fields are
     * bound as SQL NULL when absent.
     */
    override fun bind(statement: SQLiteStatement, entity: ReadAloudResumePosition) {
        statement.bindText(1, entity.serverId)
        statement.bindText(2, entity.itemId)
        statement.bindText(3, entity.href)
        entity.progression?.let { statement.bindDouble(4, it) } ?: statement.bindNull(4)
        entity.fragmentRef?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        statement.bindLong(6, entity.localUpdatedAt)
    }
}
