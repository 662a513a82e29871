/*
 * Click handler that first reports a friend_request_view_all_tapped analytics event through the
 * view model's handler. It then asks NavigationHelper to follow the social hub to friend requests
 * hub action, using the main tab slide-right options.
 */
package app.social.hub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import analytics2.AnalyticsEvent
import app.navigation.MainTabNavigator
import app.social.viewmodels.FriendsTabViewModel
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.R

class NavigateToFriendRequests(
    private val navController: NavController,
    private val viewModel: FriendsTabViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsEventHandler.onFinished(AnalyticsEvent("friend_request_view_all_tapped"))
        NavigationHelper.navigate(
            navController,
            ActionOnlyNavDirections(R.id.social_hub_to_friend_requests_hub_compose_fragment),
            MainTabNavigator.slideRightOptions
        )
    }
}
