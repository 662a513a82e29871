/*
 * Acts as a no-argument function whose behavior depends on kind. Kind 0 treats source as a Context
 * and returns the preferences DataStore file named "play_data_store". Any other kind treats source
 * as a BaseSocialViewModel, maps its social area to an invite entry point, and posts a navigation
 * event to the invite-friends screen.
 */
package app.invite

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import app.events4.PerformNavigationDirectionsEvent
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel

class InviteFriendsCallback(@JvmField val source: Any, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (source as Context).preferencesDataStoreFile("play_data_store")
        }
        // Every kind other than 0 reaches this cast, so source must be a BaseSocialViewModel or a
        // ClassCastException is thrown.
        val viewModel = source as BaseSocialViewModel
        val point: InviteFriendsEntryPoint? = when (viewModel.socialArea) {
            SocialAreas.FRIENDS_ACTIVITY -> InviteFriendsEntryPoint.FRIENDS_ACTIVITY
            SocialAreas.LEADERBOARDS -> InviteFriendsEntryPoint.LEADERBOARDS
            SocialAreas.FRIENDS_LIST -> InviteFriendsEntryPoint.FRIENDS_LIST
            SocialAreas.FRIEND_NOT_FOUND -> InviteFriendsEntryPoint.FRIEND_NOT_FOUND
            SocialAreas.FRIEND_PROFILE -> InviteFriendsEntryPoint.FRIEND_PROFILE
            SocialAreas.FRIEND_REQUESTS_HUB -> InviteFriendsEntryPoint.FRIEND_REQUESTS_HUB
            SocialAreas.FIND_FRIENDS -> InviteFriendsEntryPoint.FIND_FRIENDS
            SocialAreas.SYNC_CONTACTS -> InviteFriendsEntryPoint.SYNC_CONTACTS
            else -> null
        }
        // Social areas with no matching entry point map to null; then no event is posted, yet the
        // call still returns Unit.
        if (point != null) {
            viewModel.eventBus.post(
                PerformNavigationDirectionsEvent(
                    SocialNavDirections.toInviteFriends(
                        point
                    )
                )
            )
        }
        return Unit
    }
}
