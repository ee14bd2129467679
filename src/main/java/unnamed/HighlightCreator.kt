/*
 * Builds a highlight annotation from a fresh random UUID, the current time and the stored device
 * id. It inserts the annotation with a suspending task in the annotation DAO's database and
 * returns a Highlight copied from that same entity.
 */
package unnamed

import androidx.room.util.performSuspending as runInDatabase
import unnamed.SwitchLambda as DaoTask
import java.util.UUID

class HighlightCreator(
    val repository: AnnotationDao_Impl,
    val idGenerator: DeviceIdStore,
) {
    /**
     * Both providers are called once for each highlight, so every call gets its own timestamp and
     * id.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    val uuidProvider: () -> String = { UUID.randomUUID().toString() }

    suspend fun createHighlight(
        serverId: String,
        itemId: String,
        cfi: String,
        color: String,
        note: String,
        textSnippet: String,
    ): Highlight {
        // The same stored device id fills both device id slots of the entity.
        val id = idGenerator.readDeviceId()
        // One reading fills both the created and updated times, so a new highlight starts with the
        // two values equal.
        val now = clock()
        val entity = AnnotationEntity(
            uuidProvider(),
            serverId,
            itemId,
            "HIGHLIGHT",
            cfi,
            textSnippet,
            null,
            color,
            note,
            now,
            now,
            id,
            id,
            false,
        )
        // The Highlight is returned only after this write completes; if the write throws, the
        // exception reaches the caller and nothing is returned.
        runInDatabase(repository.database, false, true, DaoTask(3, repository, entity))
        return Highlight(
            entity.id,
            entity.serverId,
            entity.itemId,
            entity.type,
            entity.cfi,
            entity.color,
            entity.note,
            entity.textSnippet,
            entity.chapterHref,
            entity.createdAt,
            entity.updatedAt,
        )
    }
}
