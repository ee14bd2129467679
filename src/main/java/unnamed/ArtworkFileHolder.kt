package unnamed

import java.io.File

/** The cover file of the audiobook that plays, kept for the player service. Written from AudiobookPlaybackController. */
object ArtworkFileHolder {
    /**
     * Null until a cover is known; readers must handle having no cover.
     */
    @JvmStatic var file: File? = null
}
