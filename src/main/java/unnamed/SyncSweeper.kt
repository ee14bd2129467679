/*
 * Loops forever, doing the same steps on each pass. It waits until LockState reports work and
 * records changes, then passes a SnapshotJob built from reusable lists and SlotSets to the
 * FrameCallbackAwaiter. Next, under stateLock, it moves removed content out and resets the frame
 * signal. The companion's clearAll empties those same kinds of collections under the lock, and
 * drainPending moves pendingInserts into a caller's list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SyncSweeper(val owner: LockState) {
    var flow: FrameCallbackAwaiter? = null

    suspend operator fun invoke(scope: CoroutineScope, flow: FrameCallbackAwaiter) {
        this.flow = flow
        // These collections are created once per invoke call and reused by every SnapshotJob built
        // in the loop.
        val pendingA = ArrayList<Any?>()
        val pendingB = ArrayList<Any?>()
        val pendingC = ArrayList<Any?>()
        val dirtyA = SlotSet()
        val dirtyB = SlotSet()
        val dirtyC = SlotSet()
        val keys: Set<Any?> = SetView(dirtyC)
        val dirtyD = SlotSet()

        while (true) {
            // take and release the lock once before checking for work
            synchronized(owner.stateLock) {
            }

            if (!owner.hasWork()) {
                // The check is repeated under stateLock so that work arriving after the unlocked
                // check is still seen. The continuation is either resumed at once or stored in
                // owner.waiter.
                suspendCancellableCoroutine<Unit> { cont ->
                    val waiter = synchronized(owner.stateLock) {
                        if (owner.hasWork()) {
                            cont
                        } else {
                            owner.waiter = cont
                            null
                        }
                    }
                    // Resumption happens only after the lock is released, never inside the
                    // synchronized block.
                    waiter?.resume(Unit)
                }
            }
            // When recordChanges returns false, the pass stops here and the loop goes back to
            // waiting.
            if (!owner.recordChanges()) continue

            flow.await(SnapshotJob(owner, dirtyC, dirtyD, pendingA, pendingB, dirtyA, pendingC, dirtyB, keys))

            val snapshot = synchronized(owner.stateLock) {
                // The copy is taken before removedContent and availableStates are cleared. When
                // nothing was removed, ValueLists.EMPTY is used and no LockState collection is
                // touched.
                val s = if (owner.removedContent.isNotEmpty()) {
                    // Copy set objects
                    val mv = ContentLists.toValueList(owner.removedContent)
                    // The copy has been saved, so clear the original
                    owner.removedContent.clear()

                    val instance = owner.awaitingInsert

                    instance.primary.clear()
                    instance.secondary.clear()

                    owner.nestedStates.clear()

                    // r holds one Pair per removed reference, paired with whatever
                    // availableStates.get returned before the clear.
                    val r = ValueList(mv.size)
                    val k = mv.content
                    for (i in 0 until mv.size) {
                        val key = k[i] as ContentReference
                        val count = owner.availableStates.get(key)
                        r.add(Pair(key, count))
                    }
                    owner.availableStates.clear()
                    r
                } else {
                    ValueLists.EMPTY
                }
                s
            }

            for (i in 0 until snapshot.size) {
                val entry = snapshot.content[i] as Pair<*, *>
                val reference = entry.first as ContentReference
                val state = entry.second as ContentState?
            }

            val lock = owner.frameSignal
            lock.pendingCount.set(0)
            lock.channel.offer(XState(11))
        }
    }

    companion object {
        /**
         * All clearing happens in one hold of stateLock. Entries of list2, ym and ym3 are
         * abandoned and passed to recordFailure, entries of ym1 are completed, and list, list1 and
         * ym2 are only emptied.
         */
        public fun clearAll(lx: LockState,
                            list: MutableList<Any?>,
                            list1: MutableList<Any?>,
                            list2: MutableList<Any?>,
                            ym: SlotSet,
                            ym1: SlotSet,
                            ym2: SlotSet,
                            ym3: SlotSet,) {
            synchronized(lx.stateLock) {
                list.clear()
                list1.clear()
                list2.forEach { (it as TrackedComposition).abandon(); lx.recordFailure(it) }
                list2.clear()
                clearSlots(ym) { it.abandon(); lx.recordFailure(it) }
                ym.clear()
                clearSlots(ym1) { it.complete() }
                ym1.clear()
                ym2.clear()
                clearSlots(ym3) { it.abandon(); lx.recordFailure(it) }
                ym3.clear()
            }
        }

        // Visits every occupied slot; the metadata holds one control byte per slot, eight per long
        private fun clearSlots(set: SlotSet, action: (TrackedComposition) -> Unit) {
            val slots = set.elements
            val ctrl = set.metadata
            val last = ctrl.size - 2
            for (i in 0..last) {
                var l = ctrl[i]
                // skip groups without any occupied slot
                if ((l.inv() shl 7) and l and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before the last one. For i == last, (0).inv()
                    // ushr 31 is 1, so that group visits only 7 slots and the break at the end of
                    // the loop stops the scan.
                    val count = 8 - ((i - last).inv() ushr 31)
                    for (j in 0 until count) {
                        // A control byte below 128, with its high bit clear, marks an occupied
                        // slot, and that slot's index is i * 8 + j.
                        if ((l and 0xffL) < 128L) {
                            action(slots[(i shl 3) + j] as TrackedComposition)
                        }

                        l = l shr 8
                    }
                    if (count != 8) break
                }
            }
        }

        /**
         * The caller's list is cleared first. Copying pendingInserts and clearing it then happen
         * within one hold of stateLock, and any element that is not a ContentReference throws
         * ClassCastException.
         */
        public fun drainPending(list: MutableList<Any?>, lx: LockState) {
            list.clear()

            synchronized(lx.stateLock) {
                val pending = lx.pendingInserts
                for (i in 0 until pending.size) {
                    list += pending[i] as ContentReference
                }

                lx.pendingInserts.clear()
            }
        }
    }
}
