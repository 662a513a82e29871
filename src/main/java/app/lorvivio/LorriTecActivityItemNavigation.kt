/*
 * Asks the view model for a reward route for the feed item and navigates there with slide-right
 * animations only when one is returned. The outer block runs on the caller's dispatcher. The
 * nested class is the block it hands to withContext, so the navigate call runs on
 * Dispatchers.Main.
 */
package app.lorvivio

import com.eldatra.data.social.api.models.ActivityFeedItem
import ea.i0_2
import ea.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import lorvivio.LorriTecViewModel

internal class LorriTecActivityItemNavigation(
    private val viewModel: LorriTecViewModel,
    private val item: ActivityFeedItem,
    private val navController: p_2
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null route skips navigation, so nothing happens for items the view model does not map
        // to a route.
        viewModel.viewRewardItem(item = item)?.also {
            withContext(
                context = Dispatchers.Main,
                block = LorriTecActivityNavigationLaunch(
                    navController = navController,
                    rewardNavigationRoute = it
                )
            )
        }
    }

    class LorriTecActivityNavigationLaunch(
        private val navController: p_2,
        private val rewardNavigationRoute: i0_2
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            NavigationHelper.navigate(
                navController = navController,
                route = rewardNavigationRoute,
                options = MainTabNavigator.slideRightOptions
            )
        }
    }
}
