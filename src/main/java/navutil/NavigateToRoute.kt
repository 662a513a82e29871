package navutil

import androidx.navigation.NavController

/** Pushes [route] (a route string with its arguments filled in) onto [navController]'s back stack. */
fun navigateToRoute(navController: NavController, route: String) = navController.navigate(route)
