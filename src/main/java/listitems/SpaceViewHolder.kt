/*
 * Binds a SpaceListItem onto the spacer view by setting its color and height.
 */
package listitems

import android.content.res.Resources
import androidx.core.content.ContextCompat
import app.databinding.BaseFooterBinding
import com.lanlevan.lanlevan.R
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem

class SpaceViewHolder(
    val binding: BaseFooterBinding
):
    LifecycleViewHolder(binding.root) {

    override fun bind(item: ListItem) {
        val spaceItem = item as SpaceListItem?
        binding.root.run {
            // A null item falls back to white.
            binding.spacer.setBackgroundColor(ContextCompat.getColor(context,
                spaceItem?.color?.style ?: R.color.white
            ))
            // An explicit height is taken as dp and scaled by system density, so 8 at density 2.0
            // gives 16 px. Otherwise the size's dimension resource is used, or MEDIUM when there
            // is no item.
            binding.spacer.layoutParams.height = when {
                spaceItem?.height != null ->
                    (spaceItem.height * Resources.getSystem().displayMetrics.density).toInt()
                else -> ((spaceItem?.size ?: SpaceSize.MEDIUM).size.run {
                    resources.getDimension(this)
                }).toInt()
            }
        }

    }

}
