/*
 * Declares the view holder for FriendRequestCarouselListItem rows, built on
 * FriendRequestBaseViewHolder with a generic binding.
 */
package app.social.feed

import androidx.databinding.ViewDataBinding
import app.fetch.list.ListItem

class FriendRequestCarouselListItemViewHolder(binding: ViewDataBinding) :
    FriendRequestBaseViewHolder(binding) {

    override fun bind(item: ListItem) {
        item as FriendRequestCarouselListItem
        throw NullPointerException()
    }
}
