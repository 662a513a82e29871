/*
 * Wraps one of three actions as a zero-argument function, chosen by kind, and casts target and
 * source to the types that branch needs. Kind 0 passes a milestone item's actionValue to a string
 * callback, and kind 1 returns a preferences DataStore file. Any other kind sends a friend
 * request.
 */
package app.clubs.ui

import android.content.Context
import app.welbemex.ComposeNodeRef
import clubs.ui.cta.ClubsMilestoneItemState
import app.social.viewmodels.SocialProfileViewModel
import com.eldatra.data.social.api.models.profile.UserProfileResponse

/** Runs one of several actions, chosen by [kind]. */
class ActionInvoker(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
) : () -> Any {
    /**
     * kind must match the runtime types of target and source, because each branch casts them
     * without checking kind against them first.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as (String) -> Unit).invoke((source as ClubsMilestoneItemState).actionValue)
            1 -> {
                val applicationContext = target as Context
                androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, (source as j6.c_2).a)
            }
            else -> {
                val profileViewModel = target as SocialProfileViewModel
                val viewerProfileId = profileViewModel.currentUserId
                // Without a current user id, no request is sent and Unit is returned.
                if (viewerProfileId != null) {
                    val profileResponse = source as UserProfileResponse
                    profileViewModel.sendFriendRequest(
                        viewerProfileId,
                        profileResponse.friendUserId,
                        profileResponse.relationship,
                        profileViewModel.friendsConnectionStatusState,
                        ComposeNodeRef(profileViewModel, 3)
                    )
                }
                Unit
            }
        }
    }
}
