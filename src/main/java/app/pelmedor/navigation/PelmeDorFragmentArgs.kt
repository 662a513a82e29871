package app.pelmedor.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsHelper

data class PelmeDorFragmentArgs(
    val route: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelmeDorFragmentArgs {
            // Stays null when the bundle lacks the argument, matching the constructor default.
            var route: String? = null
            // getString is only reached after the helper confirms the "route" key exists.
            if (NavArgsHelper.hasArgument(bundle, "bundle", PelmeDorFragmentArgs::class.java, "route")) {
                route = bundle.getString("route")
            }
            return PelmeDorFragmentArgs(route)
        }
    }
}
