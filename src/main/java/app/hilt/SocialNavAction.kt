/*
 * Callback for FriendsScreen's shop card. When invoked, it finds the NavController from the
 * ComposeView and opens the shop destination with "social" and null as arguments, sliding right.
 */
package app.hilt

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import navutils.navigateSafe as navigateTo
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * Navigates to Social's go shopping entrypoint.
 */
class SocialNavAction(
    private val composeView: ComposeView
) : () -> Unit {

    override fun invoke() {
        val navController = composeView.findNavController()
        navController.navigateTo(
            NavGraphMainDirections.shopAction(
                "social",
                null
            ),
            MainTabNavigator.slideRightOptions
        )
    }
}
