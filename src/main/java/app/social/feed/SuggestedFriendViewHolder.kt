/*
 * Fills a suggested-friend row through data binding. It hands the item and this holder to the
 * binding, applies the bindings at once, and then loads the avatar image.
 */
package app.social.feed

import com.lanlevan.lanlevan.DrawableResourceIds
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import app.databinding.BaseFriendBinding
import app.diagnostics.loadImage

class SuggestedFriendViewHolder(val binding: BaseFriendBinding) : LifecycleViewHolder(binding.root) {

    override fun bind(item: ListItem) {
        // Items of any other type are ignored, leaving the row as it was last bound.
        if (item is SuggestedFriendListItem) {
            val suggestedFriendListItem = item
            binding.setFriendState(suggestedFriendListItem)
            binding.viewHolder = this
            // Applies the pending binding changes now rather than on the next frame, so a recycled
            // row shows this item's state right away.
            binding.executePendingBindings()

            binding.avatar.loadImage(
                suggestedFriendListItem.imageResource,
                placeholderResId = DrawableResourceIds.ic_social_generic_placeholder
            )
        }
    }
}
