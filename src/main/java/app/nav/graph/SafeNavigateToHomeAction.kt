package app.nav.graph

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options that pop up to the discover home route, keeping it on the back stack.
 */
object SafeNavigateToHomeAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        // Pops everything above discover home before navigating; home itself stays because
        // PopUpToConfig sets inclusive to false.
        builder.popUpTo(DiscoverRoute.DiscoverHomeRoute.toRouteString(), PopUpToConfig)
    }
}
