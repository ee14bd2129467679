/*
 * Starts change tracking for one table as a resumable suspend call. It inserts the table's row
 * into the modification log, then creates one temporary trigger per change kind. Each suspending
 * statement sets the label first. A resumption after the insert therefore sets up the trigger
 * loop, and a resumption after a trigger moves on to the next trigger.
 */
package unnamed

import androidx.room.execSQL
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Room's invalidation tracker starting to track a table (TriggerBasedInvalidationTracker's private
 * startTrackingTable), in the frame form NamesContinuation re-enters through gf7.c: the table's row
 * in the modification log, then one temporary trigger per change kind that marks the table
 * invalidated. The frame keeps the connection ([NamesContinuation.source]), the table id (step), its
 * name (key), the trigger kinds (names) and the loop's place (index of count).
 */
object TableTracking {
    private val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")

    @JvmStatic
    fun start(owner: gf7, connection: InvalidationConnection?, tableId: Int, continuation: Continuation2): Any? {
        val frame = if (continuation is NamesContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            NamesContinuation(owner, continuation)
        }
        when (frame.label) {
            0 -> {
                Failures.throwOnFailure(frame.input)
                // Connection and table id go into the frame because a resumed call reads them from
                // there, not from its arguments.
                frame.source = connection
                frame.step = tableId
                frame.label = 1
                // INSERT OR IGNORE keeps an existing row, so starting the same table twice adds no
                // second row; table id 3 gives VALUES(3, 0).
                val done = runSuspending(frame) { connection!!.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES($tableId, 0)") }
                if (done === COROUTINE_SUSPENDED) return done
                beginTriggers(owner, frame)
            }
            1 -> {
                Failures.throwOnFailure(frame.input)
                beginTriggers(owner, frame)
            }
            2 -> {
                Failures.throwOnFailure(frame.input)
                // Resumed after a trigger statement: that trigger is done, so the loop goes on
                // from the next index.
                frame.index++
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (frame.index < frame.count) {
            val trigger = frame.names[frame.index]
            val tableName = frame.key
            // For key orders and kind UPDATE this reads CREATE TEMP TRIGGER IF NOT EXISTS
            // `room_table_modification_trigger_orders_UPDATE` AFTER UPDATE ON `orders`. The
            // trigger body only flips log rows whose invalidated is still 0.
            val sql = "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${tableName}_$trigger` AFTER $trigger ON `$tableName` " +
                "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = ${frame.step} AND invalidated = 0; END"
            frame.label = 2
            val source = frame.source
            val done = runSuspending(frame) { source!!.execSQL(sql) }
            if (done === COROUTINE_SUSPENDED) return done
            frame.index++
        }
        return Unit
    }

    private fun beginTriggers(owner: gf7, frame: NamesContinuation) {
        val name = owner.tablesNames[frame.step]
        // A table with an entry in the shadow map gets its triggers on the mapped name; any other
        // table gets them on its own name.
        frame.key = owner.shadowTablesMap[name] ?: name
        frame.names = TRIGGERS
        frame.count = TRIGGERS.size
        frame.index = 0
    }
}
