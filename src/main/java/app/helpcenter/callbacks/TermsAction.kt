/*
 * Each time it is invoked, it navigates the held NavHostController to the FAQ graph route with the
 * shared slide-right options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavHostController
import app.faq.FaqRoute
import app.navigation.MainTabNavigator.Companion.slideRightOptions

class TermsAction(
    val callback: NavHostController,
) : () -> Unit {
    override fun invoke() {
        callback.navigate(route = FaqRoute.Graph.toRouteString(), navOptions = slideRightOptions)
    }
}
