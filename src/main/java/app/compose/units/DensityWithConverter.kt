/*
 * Implements Density with a fixed density and font scale, but hands every sp and dp conversion to
 * the supplied FontConverter.
 */
package app.compose.units

import app.compose.fontscaling.FontConverter

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontConverter
) : Density {
    override fun TextUnit.toDp(): Float {
        // Only the type bits used by the sp extensions pass; any other unit throws
        // IllegalStateException.
        check(type == TextUnitType(4294967296L)) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value)
    }

    override fun Float.toSp(): TextUnit {
        return pack(4294967296L, converter.convertDpToSp(this))
    }
}
