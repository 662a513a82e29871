package app.nav.graph

/**
 * Navigation options that pop up to the discover home route, keeping it on the back stack.
 */
object SafeNavigateToHomeAction : Function1<ea.p0_2, Unit> {
    override fun invoke(builder: ea.p0_2) {
        // Pops everything above discover home before navigating; home itself stays because
        // PopUpToConfig sets inclusive to false.
        builder.a(DiscoverRoute.DiscoverHomeRoute.instance.toRouteString(), PopUpToConfig)
    }
}
