/*
 * Turns a FAQ list selection into navigation. FaqRoute.sectionsRoute formats the ListRoute into a
 * route path, and the captured controller opens that path with the slide-right options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavController
import app.faq.FaqRoute
import app.navigation.MainTabNavigator
import app.navigation.route.FaqDestination.ListRoute

class SectionsListLambda(private val navigator: NavController) : (ListRoute) -> Unit {
    override fun invoke(sectionsListType: ListRoute) {
        val path = FaqRoute.sectionsRoute.createRoute(sectionsListType)
        navigator.navigate(path, MainTabNavigator.slideRightOptions)
    }
}
