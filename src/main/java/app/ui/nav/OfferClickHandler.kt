/*
 * Opens the offer detail screen in the main navigation graph for an offer id, fills the other
 * action arguments with defaults, and slides the screen in with the main tab navigator's
 * slide-right options.
 */
package app.ui.nav

import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import navigation.NavController2
import navigation.NavDirections
import navigation.NavOptions

public class OfferClickHandler(
    public final val navController: NavController2
) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public override fun invoke(offerId: String) {
        val directions: NavDirections = NavGraphMainDirections.Companion.offerDetailWithDefaultsAction(NavGraphMainDirections.Companion, offerId, 0, null, null, 30)
        val slideRightOptions: NavOptions = MainTabNavigator.slideRightOptions
        NavigationHelper.navigate(navController, directions, slideRightOptions)
    }
}
