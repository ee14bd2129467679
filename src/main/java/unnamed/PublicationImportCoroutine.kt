/*
 * Suspend bodies for the media player and read-aloud. One creates a session in the repository and
 * stores its id in the speed state. The other prepares read-aloud from a file and, on success,
 * seeks the engine to a fraction of its playlist.
 */
package unnamed

import java.io.File

internal suspend fun importPublication(p: MediaPlayerViewModel, fraction: Double, value: String) {
    val newSessionId = p.repository.createSession(
        p.lastKey,
        p.itemId,
        fraction,
        value,
        (p.playbackState.invoke() as Number).toLong()
    ) as String
    // copy keeps every other field of the current state and replaces only sessionId.
    val oldState = p.speedState.value
    p.speedState.updateState(
        null,
        oldState.copy(
            sessionId = newSessionId
        )
    )
}

internal suspend fun applyReadAloudPosition(z: ReaderViewModel, file: File, fraction: Double) {
    // Any result other than TimelineIndex leaves the model and engine unchanged.
    when (z.prepareReadAloud(file)) {
        is TimelineIndex -> {
            z.isSyncStarted = true
            z.pendingResourceId = null
            z.pendingResourceData = null
            val engine = z.readAloud.engine
            engine.playlist?.let {
                // The fraction is turned into a playlist item and position, and the engine seeks
                // to them before reconnecting.
                val comp = it.locate(fraction)
                val mediaId = comp.mediaId
                engine.seekToItem(comp.position, mediaId)
                engine.reconnect()
            }
        }
    }
}
