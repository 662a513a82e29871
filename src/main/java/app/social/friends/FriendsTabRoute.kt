package app.social.friends

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.social.hub.SocialHubNavHost
import app.social.viewmodels.FriendsTabViewModel

/**
 * Shows the social hub's nav host (the friends tab's home) with the tab's view model; hub actions
 * navigate [fragmentNavController].
 */
@Composable
fun FriendsTabRoute(
    viewModel: FriendsTabViewModel = hiltViewModel(),
    fragmentNavController: NavController,
) {
    SocialHubNavHost(viewModel, fragmentNavController)
}
