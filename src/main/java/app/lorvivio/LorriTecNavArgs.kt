/*
 * Declares three navigation arguments by key for one route; only the sort mode argument is
 * nullable.
 */
package app.lorvivio

import androidx.navigation.NavType
import androidx.navigation.navArgument

object LorriTecNavArgs {
    val activityFeedItemIdArg = navArgument("arg_activity_feed_item_id") {
        type = NavType.k
    }

    val activityTypeArg = navArgument("arg_activity_type") {
        type = NavType.k
    }

    val sortModeArg = navArgument("arg_sort_mode") {
        type = NavType.k
        nullable = true
    }
}
