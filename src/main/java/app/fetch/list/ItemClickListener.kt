/*
 * Runs the image item's click action. Then, for a selectable item that has a selected-position
 * LiveData, it stores the holder's current layout position there, which updates the borders of the
 * observing rows.
 */
package app.fetch.list

import android.view.View

class ItemClickListener(val item: ListItem, val holder: ImageViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imageItem = item as FetchImageListItem
        imageItem.onClick()

        imageItem.selectedItemPosition?.let { selectedItemPosition ->
            if (imageItem.isSelectable) {
                selectedItemPosition.value = holder.layoutPosition
            }
        }
    }

}
