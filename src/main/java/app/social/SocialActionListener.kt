package app.social

import app.badge.Brand
import app.badge.FeedRow
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.NavigationHint

/** Taps inside a social card (header, body, footer); the feed view models implement it. */
interface SocialActionListener {
    fun onFriendProfileClick(userId: String, friendsConnectionStatus: FriendsConnectionStatus, profileName: String)

    fun onFriendConnectionActionClick(relationship: Relationship, friendUserId: String, friendConnectionAction: ConnectionAction)

    fun onInvite(userId: String, profileName: String?)

    fun onReactionsClick(index: Int, activityId: String)

    /**
     * This is the only suspending callback, so callers must invoke it from a coroutine.
     */
    suspend fun onReactionTapped(current: FeedRow.ReactionRow)

    fun onAction(brandData: Brand)

    /**
     * Every parameter is nullable, so implementations must cope with any of them being absent.
     */
    fun onRequestSent(v2ClubId: Int?, clubProfileIds: List<String>?, primaryID: String?, navigationHint: NavigationHint?)
}
