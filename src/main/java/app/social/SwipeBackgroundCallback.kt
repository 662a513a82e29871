/*
 * Draws a coloured background and an optional icon behind a RecyclerView row as the user swipes it
 * left. onChildDraw first lets the superclass move the row. It then sizes the background to the
 * strip the negative dX uncovers and places the icon at the row's right edge, centred vertically.
 * Dragging to reorder is refused. onSelectedChanged turns swipeRefreshLayout off while a swipe is
 * active and back on when the gesture goes idle. Subclasses supply onSwiped.
 */
package app.social

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * No drag directions are passed, and swiping is allowed only to the left.
 */
abstract class SwipeBackgroundCallback(private val icon: Drawable?, private val background: ColorDrawable?) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false


    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        viewHolder.apply {

        val itemView = this.itemView

        val icon = icon

        val background = background

        if(icon != null) {

            // Half the spare height is also used as the gap to the right edge, so the icon sits in
            // a square slot. For example, a 120 px row with a 48 px icon gives a 36 px gap.
            val iconMargin = (itemView.height - icon.intrinsicHeight) / 2

            val top = itemView.top + (itemView.height - icon.intrinsicHeight) / 2

            val bottom = top + icon.intrinsicHeight

            // dX is negative while the row slides left, so the uncovered strip runs from right
            // plus dX to right.
            if (dX < 0) {

                icon.setBounds(itemView.right - iconMargin - icon.intrinsicWidth, top, itemView.right - iconMargin, bottom)

                background?.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)

            } else {

                // Empty bounds stop the background from painting while the row is at rest or
                // pulled right.
                background?.setBounds(0, 0, 0, 0)
            }

            // The background is drawn first so the icon lands on top of it.
            background?.draw(canvas)

            icon.draw(canvas)

        } else {

            if (dX < 0) {

                background?.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)

            } else {

                background?.setBounds(0, 0, 0, 0)
            }

            background?.draw(canvas)
        }
    }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

        swipeRefreshLayout?.apply {

        when(actionState) {

            // Other action states, such as dragging, leave the enabled flag as it is.
            ItemTouchHelper.ACTION_STATE_SWIPE -> isEnabled = false

            ItemTouchHelper.ACTION_STATE_IDLE -> isEnabled = true
        }
    }
    }
}
