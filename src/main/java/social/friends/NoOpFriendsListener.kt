/*
 * Supplies a SocialActionListener whose every callback returns Unit at once. It suits callers that
 * need a listener but ignore friend status, connection, user, activity, brand and list events. One
 * shared instance lives in the companion object, and the nested class can still be constructed on
 * its own.
 */
package social.friends

import app.badge.Brand
import app.badge.FeedRow.ReactionRow
import app.social.ConnectionAction
import app.social.SocialActionListener
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import navigation.NavigationHint

class NoOpFriendsListener {
    companion object {

        /**
         * Created once when the companion initializes and then reused everywhere, since the
         * listener keeps no state.
         */
        val noOpListener = NoOpFriendsListenerImpl()
    }

    class NoOpFriendsListenerImpl : SocialActionListener {
        override fun onFriendStatusChanged(
            userId: String,
            friendsConnectionStatus: FriendsConnectionStatus,
            profileName: String
        ) = Unit

        override fun onFriendConnectionAction(
            relationship: Relationship,
            friendUserId: String,
            friendConnectionAction: ConnectionAction
        ) = Unit

        override fun onUserEvent(userId: String, extra: String?) = Unit
        override fun onActivityEvent(activityType: Int, activityId: String) = Unit
        /**
         * This suspend override also returns immediately without ever suspending.
         */
        override suspend fun onBrandDataRequested(reactionRow: ReactionRow) = Unit

        override fun onBrandDataReceived(brandData: Brand) = Unit
        override fun onListUpdated(
            count: Int?,
            items: List<*>?,
            cursor: String?,
            navigationHint: NavigationHint?
        ) = Unit
    }
}
