package app.painter

import drawscope.DrawScope
import geometry.Size
import graphics.ColorFilter
import graphics.FilterQuality
import graphics.ImageBitmap
import kotlin.math.roundToInt
import units.IntOffset
import units.IntSize
import units.toSize

/**
 * [BitmapPainter] is a [Painter] sub-class that draws an [ImageBitmap].
 *
 * @param image The source image to be drawn.
 * @param srcOffset The offset relative to the source Image top left bound
 * to draw from.
 * @param srcSize The size relative to [srcOffset] to be taken from
 * [an image][image]. Size must be less than or equal to the source image dimensions.
 */
class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: IntOffset,
    val srcSize: IntSize
) : Painter() {

    /**
     * The [FilterQuality] used when this image is painted.
     */
    var filterQuality = FilterQuality.Low

    /**
     * Intrinsic [Size] of this [Painter], taken from [srcSize].
     */
    override val intrinsicSize: Size
        get() = bitmapSize.toSize()

    private val bitmapSize: IntSize = srcSize
    private var bitmapColorFilter: ColorFilter? = null
    private var opacity: Float = 1.0f

    /**
     * Rejects negative offsets or sizes, and any srcSize wider or taller than the image. require
     * throws IllegalArgumentException.
     */
    init {
        require(
            srcOffset.x >= 0 &&
                srcOffset.y >= 0 &&
                srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
        )
    }

    /**
     * Alpha is consumed here and passed to drawImage, so Painter never allocates a paint or layer
     * for it.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        opacity = alpha
        return true
    }

    /**
     * The color filter is consumed here and passed straight to drawImage, so no layer is needed.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        bitmapColorFilter = colorFilter
        return true
    }

    /**
     * The destination size is rounded to whole pixels, so 10.5 x 3.4 becomes 11 x 3.
     */
    override fun DrawScope.onDraw() {
        drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = IntSize(
                size.width.roundToInt(),
                size.height.roundToInt()
            ),
            alpha = opacity,
            colorFilter = bitmapColorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Equality ignores opacity and the color filter. hashCode uses the same four fields, so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, " +
            "srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=$filterQuality)"
    }
}
