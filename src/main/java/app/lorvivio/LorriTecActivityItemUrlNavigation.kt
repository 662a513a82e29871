/*
 * Navigates to the ActivityItem destination for one feed item when run as a coroutine block. It
 * builds a NavRoute from that destination, adds the item's activityId and activityTypeRaw as
 * String arguments under the two LorriTecNavArgs keys, and passes the route to p_2.w with
 * slide-right animations.
 */
package app.lorvivio

import com.eldatra.data.social.api.models.ActivityFeedItem
import ea.m0_2
import ea.p_2
import kotlinx.coroutines.CoroutineScope
import app.navigation.MainTabNavigator
import app.navigation.route.NavRoute

internal class LorriTecActivityItemUrlNavigation(
    private val navController: m0_2,
    private val item: ActivityFeedItem
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mask 4 leaves the last navigate argument at its default.
        p_2.w(
            navController,
            NavRoute.Builder(route = LorriTecDestination.ActivityItem.route, routeString = LorriTecDestination.ActivityItem.route.toRouteString())
                .withArgument<String>(key = LorriTecNavArgs.activityFeedItemIdArg, value = item.activityId)
                .withArgument<String>(key = LorriTecNavArgs.activityTypeArg, value = item.activityTypeRaw)
                .build(),
            MainTabNavigator.slideRightOptions,
            4
        )
    }
}
