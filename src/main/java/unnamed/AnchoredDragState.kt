/*
 * Tracks a draggable value that settles on anchor positions, in one of two setups picked by
 * constructor. The first keeps an AnchorMap in targetState and drags under a MutatorMutex. The
 * second keeps an AnchorList in anchorsState and drags under a PriorityMutex. Drags run their
 * block under the lock and afterwards settle on a close anchor or clear the pending target.
 * computeTarget turns a release offset and velocity into a value, and updateAnchors moves the
 * offset at once only when no drag holds the lock.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as DragPriority
import androidx.compose.foundation.MutatorMutex as DragMutex
import kotlin.Any
import kotlin.Any as AnchoredValue
import kotlin.math.abs
import unnamed.MapOffsetUpdater
import unnamed.MapOffsetUpdater as OffsetUpdater

class AnchoredDragState {
    val mode: Int
    var positionalThreshold: ((Float) -> Float)? = null
    var velocityThreshold: (() -> Float)? = null
    var animationSpec: Any? = null
    var confirmValueChange: (Any?) -> Boolean
    var dragMutex: Any? = null

    /**
     * Holds a DragScopeImpl owned by this state in the first setup and a PriorityMutex in the
     * second, which updateAnchors and the second branch of anchoredDragTo cast it to.
     */
    val mutatorMutex: Any

    val valueState: MutableValueState
    /**
     * Starts as null in the first setup and at initialValue in the second.
     */
    val pendingValueState: MutableValueState
    /**
     * In the first setup this holds the AnchorMap. In the second it holds a target that
     * updateAnchors could not apply while a drag held the lock, or null.
     */
    val targetState: MutableValueState

    val derivedOffsetBounds: DerivedState
    val anchorsState: ReadableState

    /**
     * Starts as NaN in both setups, meaning no offset yet; offset throws while it is NaN, and the
     * clamp helpers count it as 0.
     */
    val offsetState: FloatBox2
    val velocityState: FloatBox2

    val offsetUpdater: Any

    /**
     * Sets up the first mode, which sets all four fields that initialized checks and starts
     * targetState with an empty AnchorMap.
     */
    constructor(
        initialValue: AnchoredValue,
        positionalThreshold: (Float) -> Float,
        velocityThreshold: () -> Float,
        animationSpec: SettleSpec,
        confirmValueChange: (Any?) -> Boolean,
    ) {
        mode = 0
        this.positionalThreshold = positionalThreshold
        this.velocityThreshold = velocityThreshold
        this.animationSpec = animationSpec
        this.confirmValueChange = confirmValueChange
        dragMutex = DragMutex()
        val dragScope = DragScopeImpl()
        dragScope.owner = this
        dragScope.action = DragScopeAction(0, this)
        mutatorMutex = dragScope
        valueState = SnapshotStates.mutableState(initialValue)
        derivedOffsetBounds = SnapshotStates.derived(AnchoredValueLambda(this, 0))
        anchorsState = SnapshotStates.derived(AnchoredValueLambda(this, 1))
        offsetState = FloatBox2(Float.NaN)
        SnapshotStates.derivedWithPolicy(AnchoredValueLambda(this, 2), DefaultEqualityPolicy)
        velocityState = FloatBox2(0f)
        pendingValueState = SnapshotStates.mutableState(null)
        targetState = SnapshotStates.mutableState(AnchorMap(emptyMap()))
        offsetUpdater = MapOffsetUpdater(this)
    }

    /**
     * Sets up the second mode, which leaves the thresholds, spec and dragMutex null, so
     * initialized is false, and starts anchorsState with an empty AnchorList.
     */
    constructor(initialValue: Any?, confirmValueChange: (Any?) -> Boolean) {
        mode = 1
        this.confirmValueChange = SharedLambda(14)
        mutatorMutex = PriorityMutex()
        valueState = SnapshotStates.mutableState(initialValue)
        pendingValueState = SnapshotStates.mutableState(initialValue)
        derivedOffsetBounds = SnapshotStates.derived(SettledValueLambda(this, 0))
        offsetState = FloatBox2(Float.NaN)
        SnapshotStates.derivedWithPolicy(SettledValueLambda(this, 1), DefaultEqualityPolicy)
        velocityState = FloatBox2(0f)
        targetState = SnapshotStates.mutableState(null)
        anchorsState = SnapshotStates.mutableState(AnchorList(emptyList(), FloatArray(0)))
        offsetUpdater = OffsetUpdater(this)
        this.confirmValueChange = confirmValueChange
    }

    /**
     * Runs block under dragMutex at dragPriority, then settles even when the block throws or is
     * cancelled. It relies on dragMutex and the AnchorMap, which only the first constructor sets.
     */
    suspend fun anchoredDrag(dragPriority: DragPriority, block: AnchoredDragBlock) {
        try {
            val mutex = dragMutex as DragMutex
            ScopeRunner.runScoped(
                MutexScopedLambda(dragPriority, mutex, DragBodyLambda(this, block, null, 0), null, 2)
            )
        } finally {
            // Settle on the closest anchor when the drag stopped close enough to it
            val closest = anchorMap.closestValue(offsetState.floatValue)
            // Settles only within 0.5 of an anchor that confirmValueChange accepts. For example,
            // offset 99.7 beside an anchor at 100 is 0.3 away and settles; 99.4 is 0.6 away and
            // keeps the current value.
            if (closest != null &&
                abs(offsetState.floatValue - anchorMap.positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)
            ) {
                setCurrentValue(closest)
            }
        }
    }

    /** A drag run by [block] under [dragPriority] (anchoredDrag, as DelegateHolder2.create calls it). */
    suspend fun animateTo(dragPriority: DragPriority, block: AnchoredDragBlock) = anchoredDrag(dragPriority, block)

    suspend fun anchoredDragTo(targetValue: Any?, dragPriority: DragPriority, block: AnchoredDragToBlock) {
        when (mode) {
            0 -> {
                // A target with no anchor position becomes current at once, without
                // confirmValueChange being asked.
                if (!anchorMap.positionsByValue.containsKey(targetValue)) {
                    setCurrentValue(targetValue)
                    return
                }
                try {
                    val mutex = dragMutex as DragMutex
                    ScopeRunner.runScoped(
                        MutexScopedLambda(
                            dragPriority,
                            mutex,
                            DragToLambda(this, targetValue, block, null, 0),
                            null,
                            2
                        )
                    )
                } finally {
                    // Clears the pending value however the drag ended, then settles by the same
                    // 0.5 rule as anchoredDrag.
                    setPendingValue(null)
                    val closest = anchorMap.closestValue(offsetState.floatValue)
                    if (closest != null &&
                        abs(offsetState.floatValue - anchorMap.positionOf(closest)) <= 0.5f &&
                        confirmValueChange(closest)
                    ) {
                        setCurrentValue(closest)
                    }
                }
            }
            else -> {
                // An unknown target goes through confirmValueChange here; if it is accepted it
                // becomes both pending and current, and if rejected nothing changes.
                if (anchors.keys.indexOf(targetValue) == -1) {
                    if (confirmValueChange(targetValue)) {
                        pendingValueState.value = targetValue
                        setCurrentValue(targetValue)
                    }
                    return
                }
                try {
                    (mutatorMutex as PriorityMutex).mutate(
                        dragPriority,
                        DragToLambda(this, targetValue, block, null, 1)
                    )
                } finally {
                    // Drops any target that updateAnchors deferred, however the drag ended.
                    targetState.value = null
                }
            }
        }
    }

    // Picks the value to settle on from the current offset and the release velocity
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        // Reads the thresholds and the AnchorMap, so it relies on the first setup; a null
        // velocityThreshold makes the !! throw.
        val threshold = positionalThreshold
        val anchors = anchorMap
        val currentPosition = anchors.positionOf(currentValue)
        val velocityThresholdPx = velocityThreshold!!.invoke()
        // When the offset equals the current anchor's position, or the current value has no
        // position, the current value is returned.
        if (currentPosition != offset && !currentPosition.isNaN()) {
            if (currentPosition < offset) {
                // A fast enough fling picks the nearest anchor in the drag direction regardless of
                // distance. If closestValueInDirection finds none, the !! throws.
                if (velocity >= velocityThresholdPx) {
                    return anchors.closestValueInDirection(offset, true)!!
                }
                val upper = anchors.closestValueInDirection(offset, true)!!
                // Otherwise the offset must reach the current position plus the threshold of the
                // gap to the next anchor. Example: current at 0, next at 100, threshold 50; offset
                // 60 picks the next anchor, offset 40 keeps the current one.
                if (!(offset < abs(
                        abs(threshold!!.invoke(abs(anchors.positionOf(upper) - currentPosition))) + currentPosition
                    ))
                ) {
                    return upper
                }
            } else {
                if (velocity <= -velocityThresholdPx) {
                    return anchors.closestValueInDirection(offset, false)!!
                }
                val lower = anchors.closestValueInDirection(offset, false)!!
                // Mirrors the upward case. Example: current at 100, lower at 0, threshold 50 gives
                // distance 50, so offset 40 picks the lower anchor and 70 stays. A negative offset
                // is compared by its magnitude.
                val distance = abs(
                    currentPosition - abs(threshold!!.invoke(abs(currentPosition - anchors.positionOf(lower))))
                )
                if (if (offset < 0f) !(abs(offset) < distance) else !(offset > distance)) {
                    return lower
                }
            }
        }
        return currentValue
    }

    /**
     * Only meaningful in the second setup, where anchorsState is the mutable state holding an
     * AnchorList.
     */
    val anchors: AnchorList
        get() = (anchorsState as MutableValueState).value as AnchorList

    /**
     * Only meaningful in the first setup, where targetState holds the AnchorMap.
     */
    val anchorMap: AnchorMap
        get() = targetState.value as AnchorMap

    val initialized: Boolean
        get() = positionalThreshold != null &&
                velocityThreshold != null &&
                animationSpec != null &&
                dragMutex != null

    /**
     * Adds delta to the offset and clamps the sum to the lowest and highest AnchorList positions.
     * Example: offset 90, delta 30 and anchors at 0 and 100 give 120, clamped to 100. With no
     * anchors, both bounds are NaN.
     */
    fun clampedOffset(delta: Float): Float {
        val newOffset = (if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue) + delta
        val min = anchors.positions.minOrNull() ?: Float.NaN
        val max = anchors.positions.maxOrNull() ?: Float.NaN
        return FloatRanges.clamp(newOffset, min, max)
    }

    /**
     * Works like clampedOffset but takes its bounds from the AnchorMap's positions.
     */
    fun clampedMapOffset(delta: Float): Float {
        val newOffset = (if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue) + delta
        val min = anchorMap.minPosition()
        val max = anchorMap.positionsByValue.values.maxOrNull()
        return FloatRanges.clamp(newOffset, min, max ?: Float.NaN)
    }

    val offset: Float
        get() = when (mode) {
            // Both branches throw while the offset is still NaN: the first through error, the
            // second through StateChecks.
            0 -> if (!offsetState.floatValue.isNaN()) {
                offsetState.floatValue
            } else {
                error(
                    "The offset was read before being initialized. Did you access the " +
                            "offset in a phase before layout, like effects or composition?"
                )
            }
            else -> {
                if (offsetState.floatValue.isNaN()) {
                    StateChecks.throwIllegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
                }
                offsetState.floatValue
            }
        }

    fun setCurrentValue(value: Any?) {
        valueState.value = value
    }

    fun setPendingValue(value: Any?) {
        pendingValueState.value = value
    }

    /**
     * Does nothing when newAnchors equals the current anchors. Otherwise it stores them and tries
     * the lock without waiting. If the lock is free, newTarget is applied now; if a drag holds it,
     * newTarget is only recorded in targetState.
     */
    fun updateAnchors(newAnchors: AnchorList, newTarget: Any?) {
        if (anchors != newAnchors) {
            (anchorsState as MutableValueState).value = newAnchors
            val mutex = mutatorMutex as PriorityMutex
            val lock = mutex.mutex
            val locked = lock.tryLock()
            if (locked) {
                try {
                    val updater = offsetUpdater as OffsetUpdater
                    val position = anchors.positionOf(newTarget)
                    // If newTarget has no position in the new anchors, the offset and targetState
                    // stay as they were, but newTarget still becomes current and pending.
                    if (!position.isNaN()) {
                        OffsetUpdater.applyOffset(updater, position)
                        targetState.value = null
                    }
                    setCurrentValue(newTarget)
                    pendingValueState.value = newTarget
                } finally {
                    // Unlocks in finally, so a throw from the offset update cannot leave the lock
                    // held.
                    lock.unlock(null)
                }
            }
            if (!locked) {
                targetState.value = newTarget
            }
        }
    }
}
