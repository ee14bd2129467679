/*
 * Saves the current session's id under key in source.prefs, skipping silently if the session or
 * its id is null; removal just forwards key.
 */
package unnamed

import unnamed.SessionTokens as SessionSync
import unnamed.SyncSession as SessionRecord

suspend fun storeFetchedSession(source: SessionSync, key: String) {
    val session: SessionRecord = source.libraryRepository.getCurrentSession() ?: return
    val sessionId = session.id ?: return
    source.prefs.store(sessionId, key)
}

suspend fun removeFetchedSession(source: SessionSync, key: String) {
    source.libraryRepository.removeSession(key)
}
