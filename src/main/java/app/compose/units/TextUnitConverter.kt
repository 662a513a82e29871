package app.compose.units

import android.graphics.Rect
import app.codec.ResultConverter
import app.codec.Strings
import app.codec.TextBlockParcel
import app.collect.ListTransforms
import app.mapping.LineMapper
import app.text.RecognizedText
import app.vision.BoxGeometry
import reflect.builtins.BuiltInNames
import reflect.descriptors.ClassDescriptor
import reflect.descriptors.TypeParameter
import reflect.resolve.ValueClasses
import reflect.typeutil.TypeParameters
import reflect.types.ModelType
import reflect.util.DescriptorNames
import java.util.AbstractList
import java.util.Arrays

internal class TextUnitConverter : ResultConverter {
    override fun convert(value: Any?): Any? {
        // Throws ClassCastException when given anything other than a TextBlockParcel.
        val parcel = value as TextBlockParcel
        val cornerPoints = BoxGeometry.cornerPoints(parcel.boundingBox)
        val text = parcel.text
        val safeText = if (Strings.isNullOrEmpty(text)) "" else text
        val boundingRect: Rect = BoxGeometry.boundingRect(cornerPoints)
        val language = parcel.language
        // A missing or empty language becomes "und", so the block always carries a language tag.
        val safeLanguage = if (Strings.isNullOrEmpty(language)) "und" else language
        // Each raw line is mapped through LineMapper into the block's line list.
        val lines: AbstractList<*> = ListTransforms.transform(Arrays.asList(*parcel.lines), LineMapper())
        val angle = parcel.boundingBox.angle
        val confidence = parcel.confidence

        // Argument order here puts confidence before angle, unlike the order they are read above.
        return RecognizedText.TextBlock(safeText, boundingRect, cornerPoints, safeLanguage, lines, confidence, angle)
    }
}

fun TextUnit.checkNotUnspecified() {
    require(!isUnspecified()) { "Cannot perform operation for Unspecified type." }
}

fun TextUnit.checkSameUnitType(other: TextUnit) {
    // Either side being unspecified fails before the types are compared, so the second message
    // only ever names two specified types.
    require(!(isUnspecified() || other.isUnspecified())) { "Cannot perform operation for Unspecified type." }
    require(type == other.type) { "Cannot perform operation for $type and ${other.type}" }
}

/**
 * Uses the other unit type bits, not the one used by sp, with a value of -0.025.
 */
fun tightLetterSpacing(): TextUnit = pack(8589934592L, (-0.025).toFloat())

val Double.sp: TextUnit
    get() = pack(4294967296L, toFloat())

val Int.sp: TextUnit
    get() = pack(4294967296L, toFloat())

/**
 * Unspecified means the type byte, bits 32 to 39, is all zero.
 */
fun TextUnit.isUnspecified(): Boolean = (packedValue and 0xff00000000L) == 0L

/** Packs the unit type bits and the raw float bits of [v] into one value. */
fun pack(unitType: Long, v: Float): TextUnit = TextUnit(unitType or (v.toBits().toLong() and 0xffffffffL))

/**
 * True when this type's classifier is a value class that is not the excluded one, when the type itself
 * is a value class type, or when it is a type parameter whose upper bound is such a type.
 */
fun ModelType.involvesValueClass(): Boolean {
    // A value class classifier counts only when it is an inline value class other than the
    // excluded name.
    val classifier = typeConstructor().classifier()
    if (classifier != null) {
        if (ValueClasses.isValueClass(classifier)) {
            if (ValueClasses.isInlineValueClass(classifier) &&
                DescriptorNames.fqNameOf(classifier as ClassDescriptor) != BuiltInNames.excludedClassName
            ) {
                return true
            }
        }
        if (ValueClasses.isValueClassType(this)) {
            return true
        }
    }
    // Type parameters recurse into their upper bound, so a bound chain is followed until it
    // reaches a non-parameter type.
    val typeParameter = typeConstructor().classifier() as? TypeParameter
    return typeParameter != null && TypeParameters.upperBound(typeParameter).involvesValueClass()
}

/** Maps a zero-based ordinal to its one-based code, falling back to 1. */
fun codeForOrdinal(ordinal: Int): Int {
    // For example, ordinal 2 gives 3; ordinals outside 0 to 5, including negatives, give 1.
    val codes = intArrayOf(1, 2, 3, 4, 5, 6)
    for (code in codes) {
        if (code - 1 == ordinal) {
            return code
        }
    }
    return 1
}
