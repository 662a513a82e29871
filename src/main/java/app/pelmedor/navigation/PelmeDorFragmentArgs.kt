package app.pelmedor.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelmeDorFragmentArgs(
    val route: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelmeDorFragmentArgs {
            // Stays null when the bundle lacks the argument, matching the constructor default.
            var route: String? = null
            bundle.setClassLoader(PelmeDorFragmentArgs::class.java.classLoader)
            // getString is only reached once the "route" key is known to exist.
            if (bundle.containsKey("route")) {
                route = bundle.getString("route")
            }
            return PelmeDorFragmentArgs(route)
        }
    }
}
