/*
 * Handles a tap on an activity feed item shown by a GroupItemsFragment. Items whose hint is to
 * view a user profile open the social profile screen with a slide-right transition, and the tap is
 * then reported to the fragment's view model.
 */
package com.lanlevan.lanlevan.social.fragments

import androidx.navigation.fragment.findNavController
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.SocialNavDirections
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.models.social.NavigationHint

class FeedItemClickHandler(private val fragment: GroupItemsFragment) : (ActivityFeedItem) -> Unit {
    override fun invoke(feedItem: ActivityFeedItem) {
        when (feedItem.navigationHint) {
            NavigationHint.VIEW_USER_PROFILE -> {
                val navController = fragment.findNavController()
                // For this hint the item's activityObject is used as the user id, and the profile
                // always opens with the friends status.
                NavigationHelper.navigate(
                    navController = navController,
                    directions = SocialNavDirections.toSocialProfileDefault(
                        userId = feedItem.activityObject,
                        socialStatus = FriendsConnectionStatus.FRIENDS
                    ),
                    navOptions = MainTabNavigator.slideRightOptions
                )
            }
            else -> {}
        }
        // This sits after the when, so taps with any other hint are still tracked even though they
        // navigate nowhere.
        fragment.viewModel.trackActivityTapped(feedItem = feedItem)
    }
}
