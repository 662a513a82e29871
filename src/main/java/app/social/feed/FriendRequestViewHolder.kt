package app.social.feed

import app.fetch.list.ListItem
import b6.ViewDataBinding

/**
 * View holder for the [FriendRequestCarouselAdapter] models to render incoming friend request
 */
internal class FriendRequestViewHolder(dataBinding: ViewDataBinding) : FriendRequestBaseViewHolder(dataBinding) {
    override fun bind(viewData: ListItem) {
        // Fails with ClassCastException if given any other ListItem; binding then always throws.
        viewData as FriendRequestCarouselAdapter
        throw NullPointerException()
    }
}
