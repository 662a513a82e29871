/*
 * Each time it is invoked, it navigates the held NavHostController to the support My Tickets page
 * route with the shared slide-right options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavHostController
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.support.SupportPage

class FaqAction(
    val callback: NavHostController,
) : () -> Unit {
    override fun invoke() {
        callback.navigate(route = SupportPage.MyTicketsPage.INSTANCE.toRouteString(), navOptions = slideRightOptions)
    }
}
