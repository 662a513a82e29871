/*
 * A view holder for the friend-request carousel whose bind2 casts the item and then always throws,
 * so this type must never be bound.
 */
package app.social.feed

import androidx.databinding.ViewDataBinding
import list.ListItem

class FriendRequestCarouselViewHolder(binding: ViewDataBinding) :
    FriendRequestBaseViewHolder(binding) {

    override fun bind2(item: ListItem?) {
        val friendRequestCarouselLisItem = item as FriendRequestCarouselListItem
        // This item type cannot be bound
        throw NullPointerException()
    }
}
