package app.navanalytics

import android.app.Activity
import androidx.navigation.NavController

/**
 * Analytics properties of the screen [activity] shows now: the current destination's label (its
 * route when it has no label), or the activity's name when nothing is shown.
 */
fun NavController.navigationProperties(activity: Activity): Map<String, Any?> {
    val destination = currentDestination
    // Label comes first, then route. A destination with neither, like no destination at all, falls
    // back to the activity's class name.
    val screenName = destination?.label?.toString() ?: destination?.route ?: activity.javaClass.simpleName
    return mapOf("screen_name" to screenName)
}
