/*
 * A callable object that pops the controller's back stack when invoked, whatever its kind value.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController

internal class NavControllerBackReference(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
