/*
 * Looks up a library entry by the key's id and bookId. It returns the audio duration (default 0.0)
 * for kind 0, or the reading progress (default 0f) otherwise, so callers must cast the result.
 */
package unnamed

import unnamed.ServerRecord as LibraryKey

class ReadingProgressLookup(
    private val owner: Logger,
    private val key: LibraryKey,
    private val bookId: String,
    private val kind: Int,
) {
    suspend fun lookup(): Any? {
        val entity = owner.libraryRepository.ensureLibrary(key.id, bookId)
        return if (kind == 0) {
            entity?.audioDurationSec ?: 0.0
        } else {
            entity?.readingProgress ?: 0f
        }
    }
}
