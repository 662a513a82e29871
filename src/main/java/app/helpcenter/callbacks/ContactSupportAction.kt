/*
 * Each time it is invoked, it navigates the held NavHostController to the guide-section graph
 * route, using the shared slide-right navigation options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavHostController
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import nav.args.GuideSection

class ContactSupportAction(
    val callback: NavHostController,
) : () -> Unit {
    override fun invoke() {
        callback.navigate(route = GuideSection.GraphSection.instance.toRouteString(), navOptions = slideRightOptions)
    }
}
