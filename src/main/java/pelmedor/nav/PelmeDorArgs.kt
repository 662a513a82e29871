package pelmedor.nav

import androidx.navigation.NavType
import androidx.navigation.navArgument

/** Navigation arguments of the pelmedor destinations. */
object PelmeDorArgs {
    /**
     * Required: it has no default, so every route using it must supply a provider id.
     */
    val idArg = navArgument("provider_id") { type = NavType.StringType }
    /**
     * Nullable with a null default, so routes may leave initial_email out.
     */
    val initialEmailArg = navArgument("initial_email") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }
    /**
     * Reads as false when the route leaves it out.
     */
    val isGeckoArg = navArgument("is_gecko") {
        type = NavType.BoolType
        defaultValue = false
    }
    /**
     * Holds a ConnectionType name, which the graph reads back with valueOf.
     */
    val connectionTypeArg = navArgument("connection_type") { type = NavType.StringType }
    val emailOrPhoneNumberArg = navArgument("email_or_phone_number") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }
    val disconnectTypeArg = navArgument("disconnect_type") { type = NavType.StringType }
}
