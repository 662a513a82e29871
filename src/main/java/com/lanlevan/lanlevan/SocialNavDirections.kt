/*
 * Collects factory functions that build navigation directions for social screens. Most forward
 * their arguments in order to generated SocialTabDirections actions. The invite-friends action
 * goes through the main navigation graph instead, and toSocialProfileDefault delegates to
 * toSocialProfile with the activity tab fixed.
 */
package com.lanlevan.lanlevan

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import androidx.navigation.NavDirections

object SocialNavDirections {

    /**
     * Null is passed as the action's second argument, so callers choose only the entry point.
     */
    @JvmStatic
    fun toInviteFriends(entryPoint: InviteFriendsEntryPoint): NavDirections =
        NavGraphMainDirections.referralViewPagerAction(entryPoint, null)

    /**
     * appId is passed before source, in the same order the action takes them.
     */
    @JvmStatic
    fun toSocialGameDetail(appId: String, source: String): NavDirections =
        SocialTabDirections.SocialHubToGameDetailFragment(appId, source)

    @JvmStatic
    fun toSocialGameList(source: String): NavDirections =
        SocialTabDirections.SocialHubToGameListFragment(source)

    @JvmStatic
    fun toSocialGroupItems(activityId: String, groupName: String?): NavDirections =
        SocialTabDirections.SocialHubToGroupItemsFragment(activityId, groupName)

    @JvmStatic
    fun toGroupedActivityFeed(
        userId: String,
        groupedActivityIds: Array<String>,
        text: String?,
        relationshipStatus: FriendsConnectionStatus,
        navigationSource: GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource,
    ): NavDirections =
        SocialTabDirections.SocialHubToGroupedActivityFeedFragment(
            userId,
            groupedActivityIds,
            text,
            relationshipStatus,
            navigationSource,
        )

    /**
     * numberOfConnections is forwarded as given and is not checked against the length of
     * groupedUserIds.
     */
    @JvmStatic
    fun toMultipleNewFriendsList(groupedUserIds: Array<String>, numberOfConnections: Int): NavDirections =
        SocialTabDirections.SocialHubToMultipleNewFriendsListComposeFragment(
            groupedUserIds,
            numberOfConnections,
        )

    /**
     * The two boolean arguments are always false here, and callers cannot set them through this
     * function; only the launch source has a default, which is FEED.
     */
    @JvmStatic
    fun toReactionList(
        contentId: String,
        reactionCount: Int,
        launchSource: ReactionListLaunchSource = ReactionListLaunchSource.FEED,
    ): NavDirections = SocialTabDirections.SocialHubToReactionListComposeFragment(
        contentId,
        reactionCount,
        false,
        false,
        launchSource,
        )

    /**
     * The parameter order here is status, tab, id, username, which differs from
     * toSocialProfileDefault, where the user id comes first.
     */
    @JvmStatic
    fun toSocialProfile(
        relationshipStatus: FriendsConnectionStatus,
        initialTab: SocialProfileTab,
        profileId: String,
        bootstrapUsername: String?,
    ): NavDirections = SocialTabDirections.SocialHubToSocialProfileFragment(
        relationshipStatus,
        initialTab,
        profileId,
        bootstrapUsername,
    )

    /**
     * Defaults to [FriendsConnectionStatus.NONE] and
     * the social activity tab
     */
    @JvmStatic
    fun toSocialProfileDefault(
        userId: String,
        socialStatus: FriendsConnectionStatus = FriendsConnectionStatus.NONE,
        bootstrapUsername: String? = null,
    ): NavDirections = toSocialProfile(socialStatus, SocialProfileTab.ACTIVITY, userId, bootstrapUsername)
}
