@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Written from TimeoutRunner's calls (compose-animation's Animatable running one animation; the
 * library keeps that run and its state's setters internal): the animatable's state as the run
 * reads and writes it, the animation it runs, the per-frame step that clamps to the bounds, and
 * the run over compose-animation's own frame loop. Values are untyped (Any?) as the copy keeps them.
 */

/** The animation state a run starts from (AnimationState), with its velocity vector, frame time and running flag. */
typealias AnimRunScope = AnimationState<Any?, AnimationVector>

/** The result of a run: its end state and why it ended. */
typealias AnimRunResult = AnimationResult<Any?, AnimationVector>

/** The animatable's internal state: its converter, value, velocity vector, last frame time and whether it runs. */
class AnimRunState(@JvmField val type: TwoWayConverter<Any?, AnimationVector>, initialValue: Any?) {
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)
    // reset() zeroes the vector, so a new state starts at rest whatever the converter gives for
    // the initial value.
    var vector: AnimationVector = type.convertToVector(initialValue).also { it.reset() }
    // Long.MIN_VALUE marks "no frame yet"; release() puts it back.
    var frameTime: Long = Long.MIN_VALUE
    var active: Boolean = false
}

/** An animatable as TimeoutRunner runs it: its state, converter, target, running flag and optional bounds. */
class AnimatableRun(initialValue: Any?, type: TwoWayConverter<Any?, AnimationVector>) {
    val current = AnimRunState(type, initialValue)
    val converter = VectorConversion(type)
    val target: MutableState<Any?> = mutableStateOf(initialValue)
    val running: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null leaves that side unbounded.
     */
    var lowerBound: Comparable<Any?>? = null
    var upperBound: Comparable<Any?>? = null

    /** The value coerced into the bounds that are set. */
    fun clamp(value: Any?): Any? {
        val lower = lowerBound
        val upper = upperBound
        return when {
            lower != null && lower > value -> lower
            upper != null && upper < value -> upper
            else -> value
        }
    }

    companion object {
        /** Ends the run: the state stops, with no velocity left. */
        @JvmStatic
        fun release(state: AnimatableRun) {
            // The velocity is zeroed and the frame time cleared before the flags drop, so a later
            // run starts at rest.
            state.current.vector.reset()
            state.current.frameTime = Long.MIN_VALUE
            state.current.active = false
            state.running.value = false
        }
    }
}

/** The converter of a value to its animation vector. */
class VectorConversion(private val type: TwoWayConverter<Any?, AnimationVector>) {
    fun convert(value: Any?): AnimationVector = type.convertToVector(value)
}

/** The animation a run plays, with its target value. */
class RunTimeout(@JvmField val animation: Animation<Any?, AnimationVector>) {
    /**
     * Read from the animation on each access, not stored.
     */
    val target: Any? get() = animation.targetValue
}

/** Set when a frame hit the bounds and the run stopped there. */
class ReachedFlag {
    @JvmField var reached = false
}

/** A copy of an animation vector. */
fun copyVector(vector: AnimationVector): AnimationVector = vector.copy()

/**
 * The step after each frame, by kind: kind 1 copies the frame into the animatable's state and, when
 * the value left the bounds, puts it back at the bound, stops the run and sets the flag.
 */
class StepCallback(
    private val state: AnimatableRun,
    private val endState: AnimRunScope,
    private val flag: ReachedFlag,
    private val kind: Int,
) : (AnimationScope<Any?, AnimationVector>) -> Unit {
    override fun invoke(scope: AnimationScope<Any?, AnimationVector>) {
        val current = state.current
        current.valueState.value = scope.value
        // Copied, so the stored velocity does not share the scope's vector.
        current.vector = scope.velocityVector.copy()
        current.frameTime = scope.lastFrameTimeNanos
        current.active = scope.isRunning
        // The frame is stored first, then clamped. An out-of-bounds value is held briefly until it
        // is overwritten below.
        val clamped = state.clamp(scope.value)
        // Compared with equals, so a value that equals its bound passes and the run goes on.
        if (clamped != scope.value) {
            current.valueState.value = clamped
            endState.value = clamped
            // Ends the run after this frame; the flag records that the bounds stopped it.
            scope.cancelAnimation()
            flag.reached = true
        }
    }
}

/** Runs an animation from a state on the frame clock, from a start time, with a step after each frame. */
object RunTimeouts {
    suspend fun run(start: AnimRunScope, timeout: RunTimeout, startTime: Long, step: StepCallback) {
        // Suspends until the animation ends or is cancelled, calling step once per frame.
        start.animate(timeout.animation, startTime, step)
    }
}
