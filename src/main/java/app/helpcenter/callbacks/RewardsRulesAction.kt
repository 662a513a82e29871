/*
 * Each time it is invoked, it navigates the held NavHostController to the support terms-of-service
 * page route with the shared slide-right options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavHostController
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.support.SupportPage

class RewardsRulesAction(
    val callback: NavHostController,
) : () -> Unit {
    override fun invoke() {
        callback.navigate(route = SupportPage.TosPage.INSTANCE.toRouteString(), navOptions = slideRightOptions)
    }
}
