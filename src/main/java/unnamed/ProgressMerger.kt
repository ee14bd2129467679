package unnamed

import androidx.room.util.performSuspending as runInDatabase

/**
 * Reads and writes the stored progression row for a [Payload] key.
 */
class ProgressMerger(private val dataSource: RequestBuffer) {

    /**
     * Returns the stored progression for [c], or null when there is no row.
     */
    suspend fun fetchProgression(c: Payload): Float? {
        val row = runInDatabase(dataSource.db, true, false, ProgressStatement(c.itemId, 1, c.fileId)) as Progress?

        return row?.progression
    }

    /**
     * Moves the progression stored under [front] to [backFrom]. Does nothing
     * when both keys are equal or [front] has no row.
     */
    suspend fun updateProgression(front: Payload, backFrom: Payload) {
        // Equal keys return early, so a row is never removed and then written back to itself.
        if (front == backFrom) return
        // With no row under front, nothing is removed or written.
        val prev = runInDatabase(dataSource.db, true, false, ProgressStatement(front.itemId, 1, front.fileId)) as Progress? ?: return
        // Removal comes before the write, and only prev.progression is carried over to backFrom.
        runInDatabase(dataSource.db, false, true, ProgressStatement(front.itemId, 2, front.fileId))

        val progress = Progress(backFrom.itemId, backFrom.fileId, prev.progression)

        runInDatabase(dataSource.db, false, true, DaoCall(4, dataSource, progress))
    }

    /**
     * Stores [f] as the progression for [c].
     */
    suspend fun storeProgression(c: Payload, f: Float) {
        val progress = Progress(c.itemId, c.fileId, f)
        runInDatabase(dataSource.db, false, true, DaoCall(4, dataSource, progress))
    }
}
