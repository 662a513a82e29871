/*
 * Defines the three string navigation arguments that offer routes attach their offer, video and
 * error values to; only the error message may be null.
 */
package app.offers

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Constants for navigation arguments used in Compose BottomSheets.
 */
object NavArgKeys {
    val offerIdArg = navArgument("offer_id") {
        type = NavType.StringType
    }

    val videoIdArg = navArgument("videoId") {
        type = NavType.StringType
    }

    val errorMessageArg = navArgument("error_message") {
        type = NavType.StringType
        nullable = true
    }
}
