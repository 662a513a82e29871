/*
 * Draws a row of dots under a RecyclerView's items, with one larger dot marking the item that
 * fills most of the screen. getItemOffsets reserves a band below each item, and onDrawOver centers
 * the dots in that band, paints all of them in the inactive color, then paints the active one over
 * its slot using the same shared Paint. Sizes are in dp, scaled by the system display density.
 */
package app.fetch.list

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Both colors are color resource ids, resolved through Context.getColor at each draw.
 */
class PageIndicatorDecoration(
    private val activeColor: Int,
    private val inactiveColor: Int) : RecyclerView.ItemDecoration() {
    /**
     * At density 2, bottomMargin is 32 px; the radii, each diameter divided by 6, come to 3 dp
     * inactive and 4 dp active.
     */
    private val bottomMargin: Int = (16 * density).toInt()
    private val activeDiameter: Float = 24 * density
    private val inactiveDiameter: Float = 18 * density
    private val dotWidth = 10 * density
    private val dotGap = 1 * density
    private val interpolator= AccelerateDecelerateInterpolator()
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * density
        style = Paint.Style.FILL
        isAntiAlias = true
    }


    companion object {
        private val density: Float = Resources.getSystem().displayMetrics.density
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomMargin
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        // Total width of the dot row: with 3 items at density 2, 2*2 + 3*20 = 64 px, so the row
        // starts at (width - 64) / 2.
        val indicatorItemDecorationWidth = max(0, count - 1) * dotGap + count * dotWidth
        val indicatorX = (parent.width - indicatorItemDecorationWidth) / 2f
        // Vertical middle of the reserved bottom band.
        val indicatorPosY = parent.height - bottomMargin / 2f
        drawInactiveDots(canvas = canvas, parent = parent, indicatorXStart = indicatorX, indicatorPosY = indicatorPosY, itemCount = count,)
        // Falls back to position 0 when the layout manager is not a LinearLayoutManager.
        val activePosition: Int = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        // In this case only the inactive dots are shown.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }
        val childView: View? = (parent.layoutManager as? LinearLayoutManager)?.findViewByPosition(activePosition)
        val left: Int = childView?.left ?: 0
        val width: Int = childView?.width ?: 0
        // Share of the first visible child still on screen: width 1000 and left -600 give 40, so
        // the next position is highlighted; left 0 gives 100 and keeps this one. With no child
        // view, 0/0 is NaN and the comparison keeps activePosition.
        val percentOffset = (left + width).toFloat() / width * 100
        val layout  = if ( percentOffset < 50) {
            activePosition + 1
        } else {
            activePosition
        }
        val activeLeft: Int = (parent.layoutManager as? LinearLayoutManager)?.findViewByPosition(layout)?.left ?: 0
        val activeWidth: Int = (parent.layoutManager as? LinearLayoutManager)?.findViewByPosition(layout)?.width ?: 0
        // Highlight the current active item
        interpolator.getInterpolation(activeLeft * -1 / activeWidth.toFloat())
        // Same step as the inactive dots, so the highlight lands exactly on the center of dot
        // number layout.
        val itemWidth = dotWidth + dotGap
        drawHighlight(
                canvas = canvas,
                parent = parent,
                indicatorX = indicatorX,
                indicatorPosY = indicatorPosY,
                highlightPosition = layout,
                itemWidth = itemWidth,
        )
    }


    private fun drawInactiveDots(
        canvas: Canvas,
        parent: RecyclerView,
        indicatorXStart: Float,
        indicatorPosY: Float,
        itemCount: Int,
    ) {
        var currentX = indicatorXStart
        paint.color =  parent.context.getColor(inactiveColor)
        val itemWidth = dotWidth + dotGap
        for (i in 0 until itemCount) {
            // Dot i is centered at indicatorXStart + i*itemWidth + dotWidth, the same formula
            // drawHighlight uses.
            val cx: Float = currentX + dotWidth
            canvas.drawCircle(cx, indicatorPosY, inactiveDiameter / 6, paint)
            currentX += itemWidth
        }
    }

    private fun drawHighlight(
        canvas: Canvas,
        parent: RecyclerView,
        indicatorX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        itemWidth: Float,
    ) {
        // The Paint is shared, so its color is set again before drawing; drawn after the inactive
        // dots, this circle covers its slot.
        paint.color = parent.context.getColor(activeColor)
        val cx = highlightPosition * itemWidth + indicatorX + dotWidth
        canvas.drawCircle(cx, indicatorPosY, activeDiameter / 6, paint)
    }
}
