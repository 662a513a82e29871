/*
 * Each time it is invoked, it navigates the held NavHostController to the support privacy page
 * route with the shared slide-right options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavHostController
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.support.SupportPage

class ReceiptHelpAction(
    val callback: NavHostController,
) : () -> Unit {
    override fun invoke() {
        callback.navigate(route = SupportPage.PrivacyPage.INSTANCE.toRouteString(), navOptions = slideRightOptions)
    }
}
