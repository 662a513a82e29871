/*
 * Gives a TextView up to four compound drawables, each side taking one shared size and tint from
 * VectorTextViewParams, and holds small float helpers plus a codec converter. applyDrawable works
 * out the size first, builds each side's drawable, places them and then sets the padding.
 * fillSplitFractions writes into an array the caller supplies and returns nothing.
 */
package app.ui.vector

import android.widget.TextView
import app.codec.CodecInput
import app.codec.CodecResult
import app.codec.ResultConverter
import app.ui.vectorparams.VectorTextViewParams
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e4_2

// Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    // Without the mask, a negative y's bits would sign-extend and fill x's half: y = -1f is
    // 0xBF800000, which would widen to 0xFFFFFFFFBF800000.
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

fun TextView.applyDrawable(vectorTextViewParams: VectorTextViewParams) {

    // Height is the explicit pixel value, else heightRes, else sharedSizeRes, and stays null if
    // none is set.
    val drawableHeight = vectorTextViewParams.height ?: vectorTextViewParams.heightRes?.let {
        context.resources.getDimensionPixelSize(it)
    } ?: vectorTextViewParams.sharedSizeRes?.let { context.resources.getDimensionPixelSize(it) }

    // Width follows the same order with widthRes, so sharedSizeRes fills in whichever dimension
    // has no value of its own.
    val drawableWidth = vectorTextViewParams.width ?: vectorTextViewParams.widthRes?.let {
        context.resources.getDimensionPixelSize(it)
    } ?: vectorTextViewParams.sharedSizeRes?.let { context.resources.getDimensionPixelSize(it) }

    // Start
    val startDrawable =
        (vectorTextViewParams.startDrawable ?: vectorTextViewParams.startRes?.let { l.a_2.a(context, it) })
            ?.let { e4_2.b(it, context, drawableWidth, drawableHeight) }
            ?.also {
                // Each side prefers the drawable object over its resource id, and tint is applied
                // after sizing. A side with neither stays null.
                e4_2.c(it, vectorTextViewParams.tint)
            }

    // End
    val endDrawable =
        (vectorTextViewParams.endDrawable ?: vectorTextViewParams.endRes?.let { l.a_2.a(context, it) })
            ?.let { e4_2.b(it, context, drawableWidth, drawableHeight) }
            ?.also {
                e4_2.c(it, vectorTextViewParams.tint)
            }

    // Bottom
    val bottomDrawable = (vectorTextViewParams.bottomDrawable
        ?: vectorTextViewParams.bottomRes?.let { l.a_2.a(context, it) })
        ?.let { e4_2.b(it, context, drawableWidth, drawableHeight) }
        ?.also {
            e4_2.c(it, vectorTextViewParams.tint)
        }

    // Top
    val topDrawable = (vectorTextViewParams.topDrawable
        ?: vectorTextViewParams.topRes?.let { l.a_2.a(context, it) })
        ?.let { e4_2.b(it, context, drawableWidth, drawableHeight) }
        ?.also {
            e4_2.c(it, vectorTextViewParams.tint)
        }

    // These slots are left, top, right, bottom, so flipping swaps only the horizontal pair, and a
    // null clears that side.
    if (vectorTextViewParams.flipStartEnd) {
        setCompoundDrawablesWithIntrinsicBounds(endDrawable, topDrawable, startDrawable, bottomDrawable)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
    }

    // Explicit pixel padding wins over paddingRes. With neither, the current padding is left as it
    // is.
    vectorTextViewParams.drawablePadding?.let { drawablePadding ->
        compoundDrawablePadding = drawablePadding
    } ?: vectorTextViewParams.paddingRes?.let {
        compoundDrawablePadding = context.resources.getDimensionPixelSize(it)
    }
}

// Splits t in [0, 1] into a falling first-half fraction and a rising second-half fraction.
fun fillSplitFractions(t: Float, out: FloatArray) {
    // t = 0.25 gives [0.5, 0], t = 0.75 gives [0, 0.5], and t = 0.5 gives zeros. out needs two
    // slots.
    if (t <= 0.5f) {
        out[0] = 1f - (t * 2f)
        out[1] = 0f
    } else {
        out[0] = 0f
        out[1] = (t * 2f) - 1f
    }
}

class VectorTextViewBinder : ResultConverter<CodecInput, CodecResult.Entry> {

    /**
     * Copies label, bounds and items, and always sets the last field to an empty string.
     */
    override fun convert(input: CodecInput): CodecResult.Entry {
        return CodecResult.Entry(input.label, input.bounds, input.items, "")
    }
}
