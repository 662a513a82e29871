/*
 * Converts a Drawable into a Bitmap of the requested config and size. A BitmapDrawable whose
 * bitmap already has that config is returned as is, either when hardwareBitmapsSupported is set or
 * when the scale factor is exactly 1.0. Otherwise the drawable is mutated and scaled from its
 * reference size to the resolved size. It is then drawn into a new bitmap, and its bounds are
 * restored afterwards.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import decoding.ScaleFactor
import rounding.DimensionConverter
import sizing.Scale
import sizing.Size2

object DrawableBitmaps {
    @JvmStatic
    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        sizeSpecifier: Size2,
        scale: Scale,
        hardwareBitmapsSupported: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {

            // HARDWARE is mapped to ARGB_8888 because a Canvas cannot draw into a hardware bitmap.
            // A source bitmap that is itself HARDWARE therefore never matches, and it is always
            // redrawn.
            val requestedConfig =
                if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888

            if (drawable.bitmap.config == requestedConfig) {

                // When set, the bitmap is returned without checking its size.
                if (hardwareBitmapsSupported)
                    return drawable.bitmap

                // With Size2.unspecified, the bitmap's own dimensions are the target. Otherwise
                // each dimension is resolved from the specifier and the scale.
                val resolvedWidth = if (sizeSpecifier == Size2.unspecified) drawable.bitmap.width
                else BitmapSizing.resolveSize(sizeSpecifier.width, scale)
                val resolvedHeight =
                    if (sizeSpecifier == Size2.unspecified) drawable.bitmap.height
                    else BitmapSizing.resolveSize(sizeSpecifier.height, scale)

                // The source is reused only on an exact 1.0 factor. Any other factor falls through
                // to the redraw path below.
                if (ScaleFactor.compute(
                        drawable.bitmap.width,
                        drawable.bitmap.height,
                        resolvedWidth,
                        resolvedHeight,
                        scale
                    ) == 1.0
                )
                    return drawable.bitmap
            }
        }
        // mutate() separates this drawable's state from other drawables loaded from the same
        // resource before it is redrawn.
        val mutableDrawable = drawable.mutate()

        // The bitmap's own size wins over the intrinsic size; non-positive sizes fall back to 512.
        val referenceWidth =
            ((mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth)
                .let { if (it > 0) it else 512 }
        val referenceHeight =
            ((mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight)
                .let { if (it > 0) it else 512 }

        val resolvedWidth =
            if (sizeSpecifier == Size2.unspecified) referenceWidth else BitmapSizing
                .resolveSize(sizeSpecifier.width, scale)
        val resolvedHeight =
            if (sizeSpecifier == Size2.unspecified) referenceHeight else BitmapSizing
                .resolveSize(sizeSpecifier.height, scale)

        val scale1 = ScaleFactor.compute(
            referenceWidth,
            referenceHeight,
            resolvedWidth,
            resolvedHeight,
            scale
        )
        // For example, a 100x50 reference with a factor of 2.0 yields a 200x100 bitmap. Each
        // dimension is rounded separately after multiplying.
        val dstWidth = DimensionConverter.roundToInt(referenceWidth * scale1)
        val dstHeight = DimensionConverter.roundToInt(scale1 * referenceHeight)

        val requestedConfig =
            if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888

        val bitmap = Bitmap.createBitmap(
            dstWidth,
            dstHeight,
            requestedConfig
        )

        // bounds returns the drawable's live Rect, which setBounds overwrites, so its edges are
        // copied to locals first.
        val previousBounds = mutableDrawable.bounds
        val oldLeft = previousBounds.left
        val oldTop = previousBounds.top
        val oldRight = previousBounds.right
        val oldBottom = previousBounds.bottom
        // The drawable is drawn at 0,0 filling the whole new bitmap. Its original bounds are then
        // restored, so callers see it positioned as before.
        mutableDrawable.setBounds(0, 0, dstWidth, dstHeight)
        mutableDrawable.draw(Canvas(bitmap))
        mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }
}
