/*
 * Navigates up through the controller; both branches of the switch call navigateUp, so every
 * caseIndex value behaves the same.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateUpSwitch(
    private val navController: NavController,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when(caseIndex) {
            0 -> {
                navController.navigateUp()
            }
            else -> {
                navController.navigateUp()
            }
        }
    }
}
