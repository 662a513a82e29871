/*
 * Navigates to AuthRoute.WebView with the title in its first declared argument and the url in its
 * second; reordering that route's arguments would swap the values.
 */
package app.auth.navigation

import app.navigation.route.NavRoute
import androidx.navigation.NavHostController

class NavigateWithTitleAndUrl(val navigator: NavHostController) : (String, String) -> Unit {
  override fun invoke(title: String, url: String) {
    val route = AuthRoute.WebView
    val arguments = route.arguments
    val destination = NavRoute.Builder(route, route.route)
      .withArgument(arguments[0], title)
      .withArgument(arguments[1], url)
      .build()
    navigator.navigate(destination)
  }
}
