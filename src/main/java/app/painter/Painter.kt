package app.painter

import drawscope.DrawScope
import geometry.Offset
import geometry.Rect
import geometry.Size
import graphics.ColorFilter
import graphics.Paint
import units.LayoutDirection

/**
 * Subclasses supply onDraw. draw applies alpha, color filter, layout direction and target size
 * around each call.
 */
public abstract class Painter {
    /**
     * [ColorFilter] to apply to the contents of this [Painter]
     * when it is drawn via [draw]
     */
    private var colorFilter: ColorFilter? = null

    /**
     * [Paint] created for operations such as drawing with a
     * non-default [alpha] or [colorFilter]
     */
    private var paint: Paint? = null

    /**
     * Whether a save layer is used when drawing the contents of the painter
     */
    private var useLayer = false

    /**
     * Opacity to be used when rendering this [Painter] via [draw]
     */
    private var alpha = 1.0f

    /**
     * Indicates the current [LayoutDirection]. Defaults to [LayoutDirection.Ltr]
     */
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Intrinsic size of the [Painter]
     */
    abstract val intrinsicSize: Size

    /**
     * Draw into the provided [DrawScope] with the given size, alpha, and [ColorFilter]
     */
    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Work is done only when alpha changes. If applyAlpha returns true, the subclass has
        // consumed it and the paint and layer stay untouched.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, so an existing paint is reset and no new one is
                // created.
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    useLayer = false
                } else {
                    (this.paint ?: Paint().also { this.paint = it }).alpha = alpha
                    useLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            // The same contract as alpha applies: true from applyColorFilter skips the default
            // paint and layer handling.
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    useLayer = false
                } else {
                    (paint ?: Paint().also { paint = it }).colorFilter =
                        colorFilter
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // The inset shrinks the drawable area from the right and bottom only, keeping the top-left
        // origin. For example, a 100x80 scope with a 60x50 size insets by 40 and 30.
        val widthDiff = drawScope.size.width - size.width
        val heightDiff = drawScope.size.height - size.height
        drawScope.drawContext.transform.inset(0.0f, 0.0f, widthDiff, heightDiff)

        // Nothing is drawn for zero alpha or an empty size, but the inset below is still undone.
        if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
            if (useLayer) {
                val bounds = Rect(Offset.Zero, Size(size.width, size.height))
                val canvas = drawScope.drawContext.canvas
                val target = paint ?: Paint().also { paint = it }
                // restore runs in finally, so an onDraw that throws cannot leave the saved layer
                // on the canvas.
                try {
                    canvas.saveLayer(bounds, target)
                    drawScope.onDraw()
                } finally {
                    canvas.restore()
                }
            } else {
                drawScope.onDraw()
            }
        }
        // Reverses the inset above so the scope returns to its earlier bounds.
        drawScope.drawContext.transform.inset(-0.0f, -0.0f, -widthDiff, -heightDiff)
    }

    /**
     * Callback invoked when the desired opacity of the painter has changed. A true return
     * value indicates that the alpha was consumed by this painter and default alpha configuration
     * should be skipped. Consumers should return false here if they do not support alpha
     * configuration to fall back to the default implementation
     */
    protected open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Callback invoked when the desired [ColorFilter] should be applied to the painter.
     * A true return value indicates that the [ColorFilter] was consumed by this painter
     * and default [ColorFilter] configuration should be skipped. Consumers should return
     * false here if they do not support overriding [ColorFilter] to fall back to the
     * default implementation
     */
    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * Callback invoked when the [LayoutDirection] of the painter changes.
     * Does nothing by default
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draw the contents of the painter specific to the given implementation.
     *
     * **Note** Consumers of [Painter] implementations should not invoke this directly and
     * instead use [Painter.draw] to ensure that properties like
     * opacity and [ColorFilter] are respected by the implementation
     */
    protected abstract fun DrawScope.onDraw()

    // Draw lambda that renders the painter's contents
    private val DrawStage: DrawScope.() -> Unit = { onDraw() }
}
