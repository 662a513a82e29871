package app.auth.navigation

import app.navigation.route.NavRoute
import ea.m0_2

/**
 * Builds the message route with the text as its first and only argument.
 */
class ShowMessageAction(val navigator: m0_2) : (String) -> Unit {
  override fun invoke(message: String) {
    val route = MessageDestination.Message
    val destination = NavRoute.Builder(route, route.route())
      .appendArgument(route.arguments[0], message)
      .build()
    navigator.w(destination, null)
  }
}
