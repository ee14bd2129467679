package org.readium.r2.shared.publication

import org.json.JSONArray
import org.json.JSONObject
import org.readium.r2.shared.util.Url

/**
 * Stand-in for Readium's locator (Readium is not served here): a position in a publication, the
 * resource it is in, where in it, and the text there. It reads and writes Readium's locator JSON.
 */
data class Locator @JvmOverloads constructor(
    val href: Url,
    val mediaType: String,
    val title: String? = null,
    val locations: Locations = Locations(),
    val text: Text = Text(),
) {

    data class Locations @JvmOverloads constructor(
        val fragments: List<String> = emptyList(),
        val progression: Double? = null,
        val position: Int? = null,
        val totalProgression: Double? = null,
    ) {
        /**
         * Only these four keys are written and read in this stub; Readium's Locations also keeps
         * any other keys of the JSON (otherLocations) and writes them back.
         */
        fun toJSON(): JSONObject = JSONObject().apply {
            if (fragments.isNotEmpty()) put("fragments", JSONArray(fragments))
            progression?.let { put("progression", it) }
            position?.let { put("position", it) }
            totalProgression?.let { put("totalProgression", it) }
        }
    }

    data class Text @JvmOverloads constructor(
        val before: String? = null,
        val highlight: String? = null,
        val after: String? = null,
    ) {
        fun toJSON(): JSONObject = JSONObject().apply {
            before?.let { put("before", it) }
            highlight?.let { put("highlight", it) }
            after?.let { put("after", it) }
        }
    }

    fun copyWithLocations(
        fragments: List<String> = locations.fragments,
        progression: Double? = locations.progression,
        position: Int? = locations.position,
        totalProgression: Double? = locations.totalProgression,
    ): Locator = copy(locations = Locations(fragments, progression, position, totalProgression))

    fun toJSON(): JSONObject = JSONObject().apply {
        put("href", href.toString())
        put("type", mediaType)
        title?.let { put("title", it) }
        put("locations", locations.toJSON())
        put("text", text.toJSON())
    }

    companion object {
        /** The locator of the JSON, or null when it has no href. */
        @JvmStatic
        fun fromJSON(json: JSONObject?): Locator? {
            // A JSON without "type" gives a locator with an empty media type in this stub, whereas
            // Readium's fromJSON returns null when either href or type is missing.
            val href = json?.optString("href")?.takeIf { it.isNotEmpty() } ?: return null
            val locations = json.optJSONObject("locations")
            val text = json.optJSONObject("text")
            val fragments = locations?.optJSONArray("fragments")
            return Locator(
                Url(href),
                json.optString("type", ""),
                json.optString("title").takeIf { json.has("title") },
                Locations(
                    fragments = List(fragments?.length() ?: 0) { fragments!!.getString(it) },
                    progression = locations?.takeIf { it.has("progression") }?.getDouble("progression"),
                    position = locations?.takeIf { it.has("position") }?.getInt("position"),
                    totalProgression = locations?.takeIf { it.has("totalProgression") }?.getDouble("totalProgression"),
                ),
                Text(
                    text?.takeIf { it.has("before") }?.getString("before"),
                    text?.takeIf { it.has("highlight") }?.getString("highlight"),
                    text?.takeIf { it.has("after") }?.getString("after"),
                ),
            )
        }
    }
}

/** Stand-in for Readium's locator collection: one page of search results. */
data class LocatorCollection(val locators: List<Locator> = emptyList())
