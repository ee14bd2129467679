/*
 * Saves a playback position, then records it as a reading-history row. The location comes from the
 * session navigator's locator JSON when that gives an href, and otherwise from the fallback
 * reader's page. A missing key, title or location ends the call before any history is written.
 */
package unnamed

import androidx.room.util.performSuspending
import org.json.JSONObject
import unnamed.ReadAloudResumePosition as ReadingHistoryEntry
import unnamed.ResumeLocation as ReadingLocation

class ProgressSaveJob(private val state: MediaPlayerViewModel) {
    suspend fun invoke(value: Double) {
        // An empty key skips both the position save and the history entry.
        if (state.lastKey.length > 0) {
            state.positionStore.save(state.lastKey, state.contentId, value)
            state.reportPosition(value)
            // The key is read again after reporting, and if it is empty by then, no history is
            // written.
            if (state.lastKey.length == 0) {
                return
            }
            val session = state.session
            val title = session?.metadata?.title ?: state.fallbackReader?.title ?: return

            // Prefer the locator JSON of the session; otherwise derive the href from the fallback reader's page.
            var location: ReadingLocation? = null
            if (session != null) {
                val navigator = session.navigator
                val locatorJson = navigator.locatorJsonAt(value)
                if (locatorJson != null) {
                    val extra = navigator.locatorText(locatorJson)
                    // Malformed JSON yields null here and on the next line, which leaves location
                    // null so the page fallback runs.
                    val locations = runCatching { JSONObject(locatorJson) }.getOrNull()?.optJSONObject("locations")
                    val href = runCatching { JSONObject(locatorJson) }.getOrNull()
                        ?.optString("href")
                        ?.takeIf { it.length > 0 }
                    if (href != null) {
                        // Progression stays null unless the key is present and its value is a
                        // number rather than NaN.
                        val progression = locations
                            ?.takeIf { it.has("progression") }
                            ?.optDouble("progression")
                            ?.takeIf { !it.isNaN() }
                        location = ReadingLocation(href, progression, extra)
                    }
                }
            }
            if (location == null) {
                val reader = state.fallbackReader
                if (reader != null) {
                    val document = reader.document
                    val page = document.pageAt(value)
                    val pageHref = if (page != null) document.hrefOf(page) else null
                    if (pageHref != null) {
                        // For example, "ch2.xhtml#p4" gives href "ch2.xhtml" and extra
                        // "ch2.xhtml#p4", while a bare "#p4" leaves an empty href and no location.
                        val href = pageHref.substringBefore('#')
                        if (href.length > 0) {
                            location = ReadingLocation(href, null, pageHref)
                        }
                    }
                }
                if (location == null) {
                    return
                }
            }

            val historyRepository = state.historyRepository
            val key = state.lastKey
            val dao = historyRepository.dao
            val entry = ReadingHistoryEntry(
                key,
                title,
                location.href,
                location.progression,
                location.extra,
                System.currentTimeMillis(),
            )
            // Room runs the insert on a writable connection inside a transaction.
            performSuspending(dao.db, false, true) { connection ->
                dao.insertAdapter.insert(connection, entry)
            }
        }
    }
}
