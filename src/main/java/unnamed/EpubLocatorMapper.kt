package unnamed

import org.json.JSONObject
import unnamed.EntryPayload as ReadingDataQuery
import unnamed.FetchResult.Failure as ProgressMissing
import unnamed.FetchResult.Success as ProgressFound
import unnamed.UploadResult.Failure as SaveFailure
import unnamed.UploadResult.Success as SaveSuccess

/**
 * A Locator mapper for epubs.
 *
 */
class EpubLocatorMapper(private val repository: Database, private val bookId: String, private val sourceKey: String, private val flag: Boolean, private val href: String, private val spineSource: EpubSpineReader?, private val progressionReader: ReadingProgressLookup
) : ProgressSync {
    override suspend fun fetchLocator(): SavedLocation? {
        // Without a spine source nothing can be mapped, so null is returned even when progress is
        // stored.
        val r = spineSource ?: return null
        val q = repository.loadProgress(bookId, href, sourceKey, flag)
        return when (q) {
            is ProgressFound -> {
                val raw = q.record.progress

                // A blank stored value still yields a SavedLocation, with empty locations.
                val locations = if (raw.isBlank()) {
                    // Blank stored value: empty locations.
                    ""
                } else if (raw.startsWith("epubcfi(")) {
                    // CFI value: translate the CFI's in-document progression
                    // into a JSON locator.
                    val spineIndex = cfiSpineIndex(raw) ?: return null
                    // Any step failing below makes the whole fetch return null, never a partial
                    // locator.
                    val spine = r.spineHrefs() ?: return null
                    // An index from the CFI outside the spine gives null.
                    val locator = spine.getOrNull(spineIndex) ?: return null
                    val inner = r.documentAt(spine, spineIndex) ?: return null
                    val localCfi = cfiLocalPath(raw) ?: return null
                    val progression = cfiToProgression(localCfi, inner) ?: return null

                    JSONObject()
                        .put("href", locator)
                        .put("type", "application/xhtml+xml")
                        .put(
                            "locations", JSONObject()
                                .put("progression", progression.toDouble())
                        )
                        .toString()
                } else {
                    // Any other stored form gives no locator.
                    return null
                }
                // The href comes from the stored record, not from the spine entry.
                SavedLocation(q.record.href, locations)
            }
            is ProgressMissing -> null
        }
    }

    /**
     * Turns a `{href, locations.progression}` JSON locator into an EPUB CFI
     * (CFI input is used as is), stores it together with the current total
     * progression, and returns the stored value, or null when nothing could
     * be resolved or stored.
     */
    override suspend fun resolveProgression(s: String): Long? {
        val r = spineSource ?: return null
        // CFI input is stored as is, without checking it against the spine.
        val resolvedLocations = (if (s.startsWith("epubcfi(")) s else {
            // Non-CFI input: translate the JSON locator into a CFI.
            val obj = runCatching { JSONObject(s) }.getOrNull()
            // A blank href counts as missing.
            val href = obj ?.optString("href") ?.let { if (it.isBlank()) null else it }
            // optDouble gives NaN when the key is absent, so NaN counts as missing.
            val chapterProg = href ?.let { obj ?.optJSONObject("locations") ?.optDouble("progression") ?.takeUnless { it.isNaN() } }
            if (chapterProg == null || href == null) {
                null
            } else {
                val spine = r.spineHrefs()
                // Hrefs match after normalizeHref; -1 means no spine or no match, and then no
                // document is loaded.
                val spineIdx = spine ?.indexOfFirst { normalizeHref(it) == normalizeHref(href) } ?: -1
                val inner = if (spine != null && spineIdx >= 0) r.documentAt(spine, spineIdx) else null
                // CFI steps number elements with even numbers from 2, so spine index 3 becomes
                // epubcfi(/6/8!...).
                val cfi = inner ?.let { progressionToCfi(chapterProg, it) }
                // Wrap the local path in a CFI for the spine item.
                cfi ?.let { "epubcfi(/6/${(spineIdx + 1) * 2}!$it)" }
            }
        }) ?: return null
        // The total progression is read only after a location has been resolved.
        val totalProgression = progressionReader()
        // Saved under this mapper's href, not the locator's href.
        val result = repository.saveProgress(bookId, href, ReadingDataQuery(resolvedLocations, totalProgression, null), sourceKey, flag)

        return when (result) {
            is SaveSuccess -> result.value
            is SaveFailure -> null
        }
    }
}
