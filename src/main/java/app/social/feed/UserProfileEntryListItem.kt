/*
 * A list item for one user's profile row. It holds the user id, profile, relationship and the
 * callbacks the row's click listeners invoke, and it builds a ProfileEntryViewHolder over the
 * friend-entry layout. ProfileEntryClickListener reads onClick, getIsSelected, the relationship
 * type and the request callbacks. DeclineIncomingClickListener reads userId and onUndoDecline.
 * Because this is a data class, equality and copy include the function references, so two items
 * with the same data but different lambdas are not equal.
 */
package app.social.feed

import android.view.ViewGroup
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.ProfileBaseBinding
import app.fetch.list.LifecycleViewHolder
import list.ListItem

data class UserProfileEntryListItem(
    val userId: String,
    val profile: Profile,
    val relationship: Relationship,
    val dateLabel: String? = null,
    val onClick: () -> Unit,
    val onShowFriends: () -> Unit,
    val onNudge: () -> Unit,
    val onSendRequest: () -> Unit,
    val onAcceptRequest: () -> Unit,
    val onDeclineRequest: () -> Unit,
    val onHideContact: () -> Unit,
    val onUndoDecline: () -> Unit = OnUndoDeclineDefault,
    val userProfileEntryType: ProfileEntryViewHolder.UserProfileEntryType,
    val friendConnectionStatus: androidx.lifecycle.MutableLiveData<FriendsConnectionStatus>?,
    val getIsSelected: () -> Boolean = FalseSupplier,
    val isMultiSelected: androidx.lifecycle.LiveData<Boolean>? = null,
    val existingFriendActionImageStyle: Int
) : ListItem() {
    override fun getLayoutId(): Int = LayoutResources.list_item_social_friend_entry
    /**
     * The view is inflated for viewType and bound with ProfileBaseBinding, so the layout must have
     * the views that binding expects.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val view = ListItem.inflateView(parent, viewType)
        val binding = ProfileBaseBinding.bind(view)
        return ProfileEntryViewHolder(binding)
    }
}
