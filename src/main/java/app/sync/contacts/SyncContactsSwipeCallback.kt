package app.sync.contacts

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.social.viewmodels.SyncContactsViewModel
import com.lanlevan.lanlevan.social.fragments.syncContacts.SyncContactsFragment

/**
 * Swipe-to-hide for the sync contacts list: only rows the view model can hide swipe (to the left), drawing
 * the red background with the recycle-bin icon under the row; a finished swipe hides that contact.
 */
class SyncContactsSwipeCallback(
    private val fragment: SyncContactsFragment,
    private val icon: Drawable?,
    private val background: ColorDrawable
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The cast runs on every read and throws if the fragment's state is any other type.
     */
    private val viewModel get() = fragment.state as SyncContactsViewModel

    /**
     * bindingAdapterPosition can be NO_POSITION (-1) while the layout changes, and canHide
     * receives it unchecked.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewModel.canHide(viewHolder.bindingAdapterPosition)) ItemTouchHelper.LEFT else 0

    /**
     * Drag directions are 0, so moves never start.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        viewModel.onContactSwiped(position)
        // The row comes back until the hidden contact leaves the list (it stays if hiding fails).
        viewHolder.bindingAdapter?.notifyItemChanged(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val row = viewHolder.itemView
        // A left swipe gives a negative dX; with dX -120, the background covers the rightmost 120
        // px.
        if (dX < 0) {
            background.setBounds(row.right + dX.toInt(), row.top, row.right, row.bottom)
            background.draw(c)
            icon?.let {
                // Centres the icon vertically and insets it by the same margin from the right: a
                // 96 px row with a 48 px icon gets 24 px.
                val margin = (row.height - it.intrinsicHeight) / 2
                it.setBounds(row.right - margin - it.intrinsicWidth, row.top + margin, row.right - margin, row.bottom - margin)
                it.draw(c)
            }
        }
        // Called last, so the default drawing moves the row over the background drawn above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
