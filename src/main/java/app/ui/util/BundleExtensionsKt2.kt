/*
 * Fills in a navigation destination's route template, replacing each declared argument's {key}
 * placeholder with its string value.
 */
package app.ui.util

import androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.fillRouteTemplate(): String? {
    var route = destination.route
    destination.arguments.keys.forEach { key ->
        val placeholder = "{$key}"
        // Missing or non-string arguments keep the placeholder, so route "user/{id}" with id "7"
        // gives "user/7" but stays "user/{id}" without it.
        val value = arguments?.getString(key) ?: placeholder
        route = route?.replace(placeholder, value)
    }
    return route
}
