@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces as ServedColorSpaces
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.adapt

/*
 * compose-ui's colour-space steps under the names ColorSpaceConverter and ColorSpaceTransform
 * (compose's Connector and its RGB-to-RGB form) call, handing on to the served colorspace package.
 */

/** ColorModel's packed value (component count in the high 32 bits, the model's id in the low ones). */
internal fun packedModel(model: ColorModel): Long = when (model) {
    // Component counts sit above bit 32. Rgb packs to 3 << 32 = 12884901888, Xyz to that plus 1,
    // and Lab to that plus 2.
    ColorModel.Rgb -> 3L shl 32
    ColorModel.Xyz -> (3L shl 32) or 1L
    ColorModel.Lab -> (3L shl 32) or 2L
    else -> (4L shl 32) or 3L
}

object ColorUtils {
    /**
     * Whether the named colour space with this id has the packed colour model (12884901888 is
     * ColorModel.Rgb). A space without a name's id (-1, an adapted or custom one) has none.
     */
    @JvmStatic
    fun hasFlag(id: Int, model: Long): Boolean {
        val spaces = ServedColorSpaces.ColorSpacesArray
        // Ids outside the served array, including -1, give false instead of an index error.
        if (id < 0 || id >= spaces.size) return false
        return packedModel(spaces[id].model) == model
    }
}

object ColorSpaces {
    /** The space adapted to the D50 white point, as Connector reaches XYZ through it. */
    @JvmStatic
    fun toXyz(space: ColorSpace): ColorSpace = space.adapt(Illuminant.D50)

    /** The colour, in colorSpace, of the XYZ values x, y, z with alpha a, read in space (ColorSpace.xyzaToColor). */
    @JvmStatic
    fun fromXyz(space: ColorSpace, x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long =
        space.xyzaToColor(x, y, z, a, colorSpace).value.toLong()
}
