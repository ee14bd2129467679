@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntList
import androidx.collection.MutableIntObjectMap
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.ArcMode
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedKeyframeSpecElementInfo
import androidx.compose.animation.core.VectorizedKeyframesSpec

/** What turns into a vector keyframes spec for a converter (compose-animation's KeyframesSpec.vectorize), as MapKeySnapshotter implements it. */
fun interface VectorSpecSource {
    fun vectorize(converter: VectorConverter): KeyframeVectorSpec?
}

/** A keyframes spec's configuration (KeyframesSpec.KeyframesSpecConfig) as MapKeySnapshotter reads it: the keyframes by time and the duration. */
class KeyframeConfig(@JvmField val keyframes: IntKeyMap, @JvmField val durationMillis: Int)

/** One keyframe: its value and the easing from it on (KeyframesSpec.KeyframeEntity). */
class Keyframe(@JvmField val value: Any?, @JvmField val easing: Easing)

/** The keyframes by time (androidx.collection's IntObjectMap), with the slot arrays that MapKeySnapshotter walks. */
class IntKeyMap(private val map: IntObjectMap<Keyframe>) {
    /**
     * These are the map's raw slot arrays. A slot holds a keyframe only where metadata marks it
     * full, so walkers must check metadata before reading an index.
     */
    @JvmField val keys: IntArray = map.keys
    @JvmField val values: Array<Any?> = map.values
    @JvmField val metadata: LongArray = map.metadata
    @JvmField val size: Int = map.size

    fun containsKey(key: Int): Boolean = map.containsKey(key)
}

/** A growable list of ints (androidx.collection's MutableIntList) with its array and size open, as MapKeySnapshotter inserts into it. */
class IntVector(capacity: Int) {
    @JvmField var content: IntArray = IntArray(capacity)
    @JvmField var size: Int = 0

    fun add(value: Int) {
        // Grows before writing, so size never passes the array's length.
        ensureCapacity(size + 1)
        content[size++] = value
    }

    fun ensureCapacity(capacity: Int) {
        if (capacity > content.size) {
            // Grows by half, or to the requested size if that is larger. Four slots needing five
            // become six, and zero slots needing one become one.
            content = content.copyOf(maxOf(capacity, content.size * 3 / 2))
        }
    }

    /**
     * Copies only the first size ints. The slots past size are spare capacity.
     */
    fun toIntList(): MutableIntList = MutableIntList(size).also { list -> for (i in 0 until size) list.add(content[i]) }
}

/** Vector keyframes by time (androidx.collection's MutableIntObjectMap). */
class IntToObjectMap(capacity: Int) {
    @JvmField val map = MutableIntObjectMap<VectorKeyframe>(capacity)

    fun put(key: Int, value: VectorKeyframe) {
        // A second put at the same time replaces the earlier keyframe.
        map[key] = value
    }
}

/** A keyframe as a vector and its easing (compose-animation's VectorizedKeyframeSpecElementInfo). */
class VectorKeyframe(@JvmField val vector: AnimationVector, @JvmField val easing: Easing)

/** How a keyframe's path runs between values (compose-animation's ArcMode); DEFAULT is a straight line. */
class PathStyle(val arcMode: ArcMode) {
    companion object {
        /**
         * ArcLinear moves values in a straight line with no arc.
         */
        @JvmField val DEFAULT = PathStyle(ArcMode.ArcLinear)
    }
}

/**
 * The vector keyframes spec (compose-animation's VectorizedKeyframesSpec, whose constructor is
 * internal): the times, the keyframes at them and the duration, no delay, linear easing by default.
 */
class KeyframeVectorSpec(times: IntVector, entries: IntToObjectMap, durationMillis: Int, style: PathStyle) :
    VectorizedDurationBasedAnimationSpec<AnimationVector> by VectorizedKeyframesSpec(
        times.toIntList(),
        MutableIntObjectMap<VectorizedKeyframeSpecElementInfo<AnimationVector>>(entries.map.size).also { infos ->
            entries.map.forEach { time, keyframe -> infos[time] = VectorizedKeyframeSpecElementInfo(keyframe.vector, keyframe.easing, style.arcMode) }
        },
        durationMillis,
        0,
        LinearEasing,
        style.arcMode,
    )
