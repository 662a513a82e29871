/*
 * Adds the HOME route destination to a nav graph. Each time that destination is composed, a new
 * SocialHubComposable is built from the held controller and view model, and its invoke extension
 * runs with the back stack entry.
 */
package app.social.hub

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.social.friends.BottomBarState
import app.social.viewmodels.FriendsTabViewModel

class SocialHubNavGraphBuilder(
    private val navController: NavController,
    private val viewModel: FriendsTabViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(route = BottomBarState.HOME.route) { backStackEntry ->
            SocialHubComposable(
                navController = navController,
                viewModel = viewModel
            ).run {
                invoke(backStackEntry)
            }
        }
    }
}
