/*
 * Navigates to the collection detail screen for an offer collection and target, through the
 * presenter's navigation controller; a null collection passes a null id.
 */
package app.main.presenter

import app.collection.OfferCollection
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds

class DiscoverNavCoroutine(
    private val presenter: MainPresenter,
    private val offer: OfferCollection?,
    private val target: String
) {
    suspend fun invoke() {
        val navController = presenter.navController

        // Does nothing when the presenter has no navigation controller.
        if (navController != null) {
            val collectionDetailAction = NavGraphMainDirections.collectionDetailAction(
                offer?.id,
                target
            )

            // Slides in from the right and pops back to the discover screen while keeping it, so
            // detail screens do not pile up.
            val navOptionsBuilder =
                NavigationHelper
                .builderFrom(MainTabNavigator.slideRightOptions)
                .setPopUpTo(ResourceIds.discover_fragment, false)

            NavigationHelper.navigate(
                navController,
                collectionDetailAction,
                navOptionsBuilder.build()
            )
        }
    }
}
