/*
 * Opens receipt details for one feed item when run as a coroutine block. The item's activityObject
 * becomes a one-element id list, which goes to the navigator with the POINTS_HUB source and
 * slide-right animations. The scope argument is not used.
 */
package app.lorvivio

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.receiptdetail.data.api.models.Source
import ea.p_2
import kotlinx.coroutines.CoroutineScope
import app.navigation.MainTabNavigator
import receiptdetail.navigation.ReceiptDetailNavigator

internal class LorriTecActivityItemClick(
    private val repository: ReceiptDetailNavigator,
    private val navController: p_2,
    private val item: ActivityFeedItem
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.navigateToReceiptDetailsWithIds(
            navController = navController,
            ids = listOf(item.activityObject),
            source = Source.POINTS_HUB,
            navOptionsWithAnimations = MainTabNavigator.slideRightOptions
        )
    }
}
