package app.navigation.graph

import ea.m0_2

/**
 * Plain back callback that only calls navigateUp.
 */
class NavigateUpHandler(
    private val navController: m0_2,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
