package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/*
 * The placement parts that DelegatingDensity reads, under the files' names (compose-ui 1.9's
 * shapes, the build's own, handing on to 1.8.2's public API): `tj3` the layout direction, `sj3` a
 * node's LayoutCoordinates (`n()` its packed size, `I` a packed point of another's mapped into
 * it), `iv` a node's ruler values (`b` the rulers, `c` their positions), `v34` a placeable in the
 * placement chain (its density, parent `E0()`, layout node `C0()`, and the rulers read through it,
 * `k0`), `il` a Compose owner (its density, layout direction and root width).
 */

/** A density as the shrunk copies read it: [a] the density, [U] the font scale. */
interface ShrunkDensity {
    fun U(): Float

    fun a(): Float
}

/** The layout direction under the files' name; [direction] is compose's. */
enum class tj3(@JvmField val direction: LayoutDirection) {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    companion object {
        @JvmStatic
        fun of(direction: LayoutDirection): tj3 = if (direction == LayoutDirection.Rtl) Rtl else Ltr
    }
}

/** A node's LayoutCoordinates: [n] its size packed (width high, height low), [I] a point of [source] (packed x high, y low) in these coordinates. */
class sj3(@JvmField val coordinates: LayoutCoordinates) {
    /**
     * For example, 1080 by 2400 packs as (1080 shl 32) or 2400. The mask stops a negative height
     * from filling the high half with sign bits.
     */
    fun n(): Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)

    fun I(source: sj3, point: Long): Long {
        // The point's x and y come back out of the high and low 32 bits as float bits.
        val local = coordinates.localPositionOf(
            source.coordinates,
            androidx.compose.ui.geometry.Offset(Float.fromBits((point ushr 32).toInt()), Float.fromBits(point.toInt())),
        )
        // The mask matters here: a negative y has a negative raw-bits int, which would sign-extend
        // over x.
        return (local.x.toRawBits().toLong() shl 32) or (local.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** A node's ruler values: [b] the rulers (an array of ps2), [c] their positions (a float array). */
class iv(@JvmField var b: Any?, @JvmField var c: Any?)

/**
 * A placeable in the placement chain: its density and direction, its coordinates [x0], its parent
 * [E0], its layout node [C0], its width [Y], the ruler values it provides [z], whether it is being
 * placed only to read alignment [x]; [k0] records that a layout node read a ruler through it.
 */
class v34(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val coordinates: sj3,
    private val parent: v34?,
    private val layoutNode: Any,
    private val width: Int,
) : ShrunkDensity {
    @JvmField var x: Boolean = false
    @JvmField var z: iv? = null
    /**
     * One set per ruler, so a layout node that reads the same ruler twice is recorded once.
     */
    private val readers = HashMap<ps2, MutableSet<Any>>()

    override fun U(): Float = density.fontScale

    override fun a(): Float = density.density

    fun getLayoutDirection(): tj3 = tj3.of(layoutDirection)

    fun Y(): Int = width

    fun C0(): Any = layoutNode

    fun x0(): sj3 = coordinates

    fun E0(): v34? = parent

    fun k0(reader: Any, ruler: ps2) {
        readers.getOrPut(ruler) { HashSet() }.add(reader)
    }

    /** The layout nodes that read [ruler] through this placeable. */
    fun readersOf(ruler: ps2): Set<Any> = readers[ruler] ?: emptySet()
}

/** A Compose owner as the placement scope reads it: its density, layout direction and root width. */
class il(density: Density, private val layoutDirection: LayoutDirection, rootWidth: Int) {
    /**
     * The font scale and density are read from the given density on every call, not copied at
     * construction.
     */
    private val shrunk = object : ShrunkDensity {
        override fun U(): Float = density.fontScale

        override fun a(): Float = density.density
    }
    /**
     * The root width is fixed when the owner is made. A later change needs a new il.
     */
    private val root = Root(Delegate(Pass(rootWidth)))

    fun getDensity(): ShrunkDensity = shrunk

    fun getLayoutDirection_2(): tj3 = tj3.of(layoutDirection)

    fun getRoot(): Root = root

    /** The root layout node: [T] its layout delegate, whose measure pass [Delegate.p] holds the width [Pass.n]. */
    class Root(@JvmField val T: Delegate)

    class Delegate(@JvmField val p: Pass)

    class Pass(@JvmField val n: Int)
}
