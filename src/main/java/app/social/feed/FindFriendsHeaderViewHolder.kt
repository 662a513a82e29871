/*
 * Binds the find-friends header row. The search field is turned into a click target that does not
 * take typing and is handled by FindFriendsClickListener. The action button gets a faint
 * background, no text, start-only padding and an IndexedItemClickListener with index 1. The item
 * must be a FindFriendsHeaderListItem, or the cast throws.
 */
package app.social.feed

import app.databinding.ReferFriendsBaseBinding
import app.fetch.list.LifecycleViewHolder
import list.ListItem
import listeners.IndexedItemClickListener
import app.resources.Dimens

class FindFriendsHeaderViewHolder(
    val binding: ReferFriendsBaseBinding
) : LifecycleViewHolder(binding.root) {

    override fun bind2(item: ListItem?) {
        val headerListItem = item as FindFriendsHeaderListItem
        with(binding) {
            searchBinding.searchInput.apply {
                hint = null
                // With touch-mode focus off, a tap goes to the click listener instead of focusing
                // the field.
                isFocusableInTouchMode = false
                setOnClickListener(FindFriendsClickListener(headerListItem))
            }
            actionButton.apply {
                val paddingSmall = context.resources.getDimension(Dimens.social_sync_button_text_padding)
                val paddingStart = resources.getDimension(Dimens.social_connect_button_text_padding)
                // Drawable alpha runs from 0 to 255, so 50 is about 20% opacity.
                background.alpha = 50
                text = null
                // Only the start padding is applied; the top, end and bottom padding are set to
                // zero.
                setPadding(paddingStart.toInt(), 0, 0, 0)
                setOnClickListener(IndexedItemClickListener(headerListItem, 1))
            }
        }
    }
}
