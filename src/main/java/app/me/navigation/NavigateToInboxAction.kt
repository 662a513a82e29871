/*
 * Dispatches on kind. With 0, it navigates the NavController held in action to the global inbox
 * with the main tab options. With any other kind, it calls action as a no-argument function.
 */
package app.me.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.R

internal class NavigateToInboxAction(
    private val kind: Int,
    private val action: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val directions = ActionOnlyNavDirections(R.id.action_global_inbox)
                val options = MainTabNavigator.tabNavOptions
                // action must be a NavController in this branch, or the cast throws
                // ClassCastException.
                NavigationHelper.navigate(action as NavController, directions, options)
            }

            else -> {
                (action as Function0<*>).invoke()
            }
        }
    }
}
