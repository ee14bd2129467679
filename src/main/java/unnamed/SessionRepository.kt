/*
 * Writes session records through SessionService by building each record locally and sending it
 * whole. Edits first look up the stored record and then send a modified copy.
 */
package unnamed

import java.util.UUID

class SessionRepository(
    val service: SessionService
) {

    suspend fun createSession(
        userId: String,
        deviceId: String,
        rate: Double,
        label: String,
        startedAt: Long
    ): String {
        // The id is a random UUID made here, so callers must keep the returned string to renew or
        // update the session later.
        val sessionId = UUID.randomUUID().toString()

        // New sessions start inactive, with endTimestamp 0 and createdAt equal to startTimestamp.
        val record = SessionRecord(
            id = sessionId,
            userId = userId,
            deviceId = deviceId,
            activityRate = rate,
            transcriptWriterId = label,
            createdAt = startedAt,
            startTimestamp = startedAt,
            endTimestamp = 0L,
            isActive = false
        )

        service.send(record)
        return sessionId
    }

    suspend fun renewSession(
        sessionId: String,
        startedAt: Long
    ) {
        // A missing record makes renewal a silent no-op.
        val record: SessionRecord =
            CoroutineUtils.execute(service.database, true, false, SessionLookup(sessionId, 2)) ?: return
        service.send(
            record.copy(
                startTimestamp = startedAt,
                isActive = false
            )
        )
    }

    suspend fun updateSession(
        sessionId: String,
        transcriptSubtitle: String,
        startedAt: Long
    ) {
        val record: SessionRecord? =
            CoroutineUtils.execute(service.database, true, false, SessionLookup(sessionId, 2))
        if (record == null) return

        // Unlike renewSession, this leaves isActive as stored and changes only the start time and
        // transcriptWriterId.
        service.send(
            record.copy(
                startTimestamp = startedAt,
                transcriptWriterId = transcriptSubtitle
            )
        )
    }
}
