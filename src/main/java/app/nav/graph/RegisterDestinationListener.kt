package app.nav.graph

/**
 * Registers a SearchBarVisibilityListener on the nav controller.
 */
class RegisterDestinationListener(
    val navController: ea.m0_2,
    val isSearchBarDecoyVisible: y1.i1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val listener = SearchBarVisibilityListener(isSearchBarDecoyVisible)
        // Each call adds another listener; calling this twice registers two.
        navController.b(listener)
    }
}
