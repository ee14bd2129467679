package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Field
import java.lang.reflect.Member
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

/*
 * The library copies that UiState's merged statics read, under the files' names, with the members
 * they read (nothing in the build calls those statics yet): compose-ui's velocity tracker and
 * pointer change, kotlin-reflect's JVM mapping, an alignment-line reader, Kotlin's unsigned boxes
 * and two values whose class no file shows.
 */

/** A value that UiState.defaultInstance builds around nothing; no file shows its class. */
class tw6(@JvmField val a: Any?)

/** The stability flag ($stable) of the value class that UiState.packFloats packs. */
object dd7 {
    @JvmField
    val c: Int = 0
}

/**
 * A ruler (compose-ui 1.9's Ruler) as UiState.selectBestValue and DelegatingDensity read it: [a]
 * the merger that derives its position (given the scope and a default), or null; [b] its
 * orientation (0 a horizontal ruler, whose value is a y).
 */
open class ps2 @JvmOverloads constructor(@JvmField val a: Function2<Any?, Any?, Any?>? = null, @JvmField val b: Int = 0)

/**
 * compose-ui 1.9's Placeable.PlacementScope as a Density, handed on to 1.8.2's: [a] the density,
 * [U] the font scale, [d] the parent's layout direction, [g] the parent's width, [c] a ruler's
 * position (NaN where none is known).
 */
abstract class xb5 : Placeable.PlacementScope(), Density {
    open fun c(line: ps2): Float = Float.NaN

    abstract fun U(): Float

    abstract fun a(): Float

    abstract fun d(): tj3

    abstract fun g(): Int

    override val density: Float get() = a()

    override val fontScale: Float get() = U()

    override val parentWidth: Int get() = g()

    override val parentLayoutDirection: LayoutDirection get() = d().direction
}

/** An element of a modifier chain that UiState.applyModifier adds, holding its flags. */
class vo

class nf5(@JvmField val a: vo) : Modifier.Element

/** A pointer's earlier position (compose-ui's HistoricalChange): its time [a] and position [e] (a packed Offset). */
class rr2(@JvmField val a: Long, @JvmField val e: Long)

/**
 * A pointer change (compose-ui's PointerInputChange) as the velocity step reads it: its time [b],
 * earlier positions [m], position [n], and whether it is and was pressed.
 */
class rf5(@JvmField val b: Long, @JvmField val m: List<rr2>?, @JvmField val n: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean)

/** The pointer-change tests: [f] went down, [h] went up (consumption ignored). */
object hs4 {
    @JvmStatic
    fun f(event: rf5): Boolean = event.pressed && !event.previousPressed

    @JvmStatic
    fun h(event: rf5): Boolean = !event.pressed && event.previousPressed
}

/** A packed Offset scaled by another, axis by axis. */
object k05 {
    @JvmStatic
    fun f(offset: Long, scale: Long): Long {
        val x = java.lang.Float.intBitsToFloat((offset ushr 32).toInt()) * java.lang.Float.intBitsToFloat((scale ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(offset.toInt()) * java.lang.Float.intBitsToFloat(scale.toInt())
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }
}

/** One axis of a velocity tracker: its samples [d] (a ring of 20) and the next index [e]. */
class ko7 {
    @JvmField
    val d: Array<Any?> = arrayOfNulls(20)

    @JvmField
    var e: Int = 0

    fun add(time: Long, value: Float) {
        d[e] = floatArrayOf(time.toFloat(), value)
        e = (e + 1) % d.size
    }
}

/** compose-ui's VelocityTracker: the two axes [a] and [b], the last move's time [c]; [a] adds a position at a time. */
class hh1 {
    @JvmField
    val a: ko7 = ko7()

    @JvmField
    val b: ko7 = ko7()

    @JvmField
    var c: Long = 0L

    fun a(time: Long, position: Long) {
        a.add(time, java.lang.Float.intBitsToFloat((position ushr 32).toInt()))
        b.add(time, java.lang.Float.intBitsToFloat(position.toInt()))
    }
}

/** What holds a pointer's velocity tracker ([o]). */
class dk6(@JvmField val o: Any?)

/** kotlin-reflect's property and function as their JVM members: [i] the field, [f] the caller. */
class qz5(private val property: KProperty<*>) {
    fun i(): Field? = property.javaField
}

/** A callable's JVM member ([b]). */
interface ni0 {
    fun b(): Member?
}

class lz5(private val function: KFunction<*>) {
    fun f(): ni0 = object : ni0 {
        override fun b(): Member? = function.javaMethod ?: function.javaConstructor
    }
}

/** kotlin-reflect's asKPropertyImpl ([b]) and asKFunctionImpl ([a]) in the form UiState reads them. */
object ym7 {
    @JvmStatic
    fun a(function: KFunction<*>): lz5 = lz5(function)

    @JvmStatic
    fun b(property: KProperty<*>): qz5 = qz5(property)
}

/** Kotlin's ULong and UInt boxes as the unsigned parses return them. */
class gj7(@JvmField val a: Long)

class bj7(@JvmField val a: Int)
