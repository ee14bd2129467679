package com.tortemex.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DragCancelled as CancelEvent
import unnamed.DragDelta as UpdateEvent
import unnamed.DragEventSource
import unnamed.DragEventStore
import unnamed.HighlightColor
import unnamed.DragStarted as StartEvent
import unnamed.DragStopped as StopEvent
import unnamed.SwitchFlow
import unnamed.storeEventCollector

/** The merged flow class SwitchFlow by the cases that its callers build, and the drag-event loop of StoreEventCollector. */
class ReaderFlowsTest {

    @Test
    fun switchFlowCasesMapTheirValues() = runBlocking {
        // The reader's skip and rewind seconds: a stored number, or the default when none is stored.
        assertEquals(listOf(20.0, 30.0), SwitchFlow(flowOf(20, null), 9).toList())
        assertEquals(listOf(15.0), SwitchFlow(flowOf(null), 10).toList())
        assertEquals(listOf(5.0, 0.0), SwitchFlow(flowOf(5, null), 11).toList())
        assertEquals(HighlightColor.BLUE, SwitchFlow(flowOf("BLUE"), 12).first())
        // Case 14 passes a value only when it differs from the last one, the first even when null.
        assertEquals(listOf(null, "a", null), SwitchFlow(flowOf(null, null, "a", "a", null), 14).toList())
    }

    @Test
    fun theStoreLoopRunsOneSessionPerStart() = runBlocking {
        val log = ArrayList<String>()
        val store = object : DragEventStore() {
            override fun startSession(event: StartEvent) { log.add("start ${event.startPoint.x}") }
            override suspend fun runSession(block: suspend ((UpdateEvent) -> Unit) -> Unit) {
                block { log.add("update ${it.delta.x}") }
            }
            override fun applyEvent(event: StopEvent) { log.add("stop ${event.velocity.x}") }
            override fun flushPending() { log.add("cancel") }
        }
        val source = DragEventSource()
        store.source = source
        val loop = launch { store.storeEventCollector().invoke(this) }
        // An update before any start is skipped; a session ends at a stop or a cancel.
        for (event in listOf(UpdateEvent(Offset(9f, 0f)), StartEvent(Offset(1f, 0f)), UpdateEvent(Offset(2f, 0f)), UpdateEvent(Offset(3f, 0f)),
            StopEvent(Velocity(4f, 0f)), StartEvent(Offset(5f, 0f)), CancelEvent)) {
            source.channel.send(event)
        }
        while (log.size < 6) kotlinx.coroutines.yield()
        loop.cancel()
        assertEquals(listOf("start 1.0", "update 2.0", "update 3.0", "stop 4.0", "start 5.0", "cancel"), log)
    }
}
