package app.auth.navigation

import app.navigation.route.NavRoute
import androidx.navigation.NavHostController

/**
 * Builds the message route with the text as its first and only argument.
 */
class ShowMessageAction(val navigator: NavHostController) : (String) -> Unit {
  override fun invoke(message: String) {
    val route = MessageDestination.Message
    val destination = NavRoute.Builder(route, route.route())
      .appendArgument(route.arguments[0], message)
      .build()
    navigator.navigate(destination)
  }
}
