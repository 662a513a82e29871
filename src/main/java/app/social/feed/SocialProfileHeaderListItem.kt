/*
 * Describes a social profile header row: profile details, point totals, friend-connection state
 * and action callbacks, all passed to a SocialProfileHeaderViewHolder bound to the inflated
 * layout.
 */
package app.social.feed

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.LayoutResources
import databinding.ListItemSocialProfileHeaderBinding
import app.fetch.list.ListItem

data class SocialProfileHeaderListItem(
    val userId: String,
    val profileName: String,
    val location: String?,
    val dateLabel: String?,
    val dateLabelIcon: Int,
    val profileImage: String,
    val lifetimePoints: Int?,
    val currentPointsBalance: Int?,
    val personalRecordPoints: Int?,
    val friendConnectionStatus: MutableLiveData<FriendsConnectionStatus>,
    val onSendRequest: () -> Unit,
    val onAcceptRequest: () -> Unit,
    val onRejectRequest: () -> Unit,
    val onNudge: () -> Unit,
    val onEditProfile: () -> Unit,
    val editProfileVisibility: LiveData<Boolean>?,
) : ListItem() {
    override fun getLayoutId() = LayoutResources.list_item_social_profile_header

    override fun createViewHolder(parent: ViewGroup, viewType: Int) =
        SocialProfileHeaderViewHolder(ListItemSocialProfileHeaderBinding.bind(inflate(parent, viewType)))
}
