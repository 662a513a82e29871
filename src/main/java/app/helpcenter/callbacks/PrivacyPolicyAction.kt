/*
 * Each time it is invoked, it navigates the held NavHostController to the support videos page
 * route, using the shared slide-right navigation options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavHostController
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.support.SupportPage

class PrivacyPolicyAction(
    val callback: NavHostController,
) : () -> Unit {
    override fun invoke() {
        callback.navigate(route = SupportPage.SupportVideosPage.INSTANCE.toRouteString(), navOptions = slideRightOptions)
    }
}
