/*
 * Builds the view holder for friend request carousel rows, picking a binding class and holder type
 * from the view type. createViewHolder inflates the layout for viewType. The incoming card layout
 * gets FriendCardBaseBinding and FriendRequestViewHolder, and the outgoing card layout gets
 * OutgoingFriendRequestBindingBase and FriendRequestCarouselViewHolder. Every holder it returns is
 * typed as FriendRequestBaseViewHolder.
 */
package app.social.feed

import android.view.ViewGroup
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import app.databinding.BaseFriendRequestBinding
import app.databinding.FriendCardBaseBinding
import app.databinding.OutgoingFriendRequestBindingBase
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.LayoutResources

class FriendRequestCarouselAdapter : ListItem() {
    override fun getLayoutId(): Int = throw NullPointerException()

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val holder: FriendRequestBaseViewHolder =
            when (viewType) {
                LayoutResources.list_item_social_incoming_friend_request_carousel_card -> {
                    val cardBinding = FriendCardBaseBinding.bind(inflate(parent, viewType))
                    FriendRequestViewHolder(cardBinding)
                }
                LayoutResources.list_item_social_outgoing_friend_request_carousel_card -> {
                    val cardBinding = OutgoingFriendRequestBindingBase.bind(inflate(parent, viewType))
                    FriendRequestCarouselViewHolder(cardBinding)
                }
                else -> {
                    val cardBinding = BaseFriendRequestBinding.bind(inflate(parent, viewType))
                    FriendRequestCarouselListItemViewHolder(cardBinding)
                }
            }
        return holder
    }

    companion object {
        init {
            UserProfileResponse.CREATOR
        }
    }
}
