/*
 * Stores true under "launching_button" on the entry's w value, then navigates up;
 * SlideDownTransitionSpec reads that key to choose its delayed slide.
 */
package app.navigation.graph

import ea.m0_2
import ea.m_2

class LaunchButtonAction(
    private val backStackEntry: m_2,
    private val navController: m0_2,
) : () -> Unit {
    override fun invoke() {
        backStackEntry.w.value.d(true, "launching_button")
        navController.navigateUp()
    }
}
