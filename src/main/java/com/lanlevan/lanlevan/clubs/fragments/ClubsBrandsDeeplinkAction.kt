/*
 * Handles leaving the clubs brands screen. When the screen was opened from a deeplink, it replaces
 * itself with the club landing screen; in every other case it pops back. The fragment supplies the
 * navigation arguments, and the ComposeView supplies the NavController used on both paths.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.compose.ui.platform.ComposeView
import navutils.toBuilder
import androidx.navigation.findNavController
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper

class ClubsBrandsDeeplinkAction(private val fragment: ClubsBrandsFragment, private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        val args = fragment.args
        
        // Only the exact, case-sensitive value deeplink leads to the landing screen, and every
        // other entry point pops back.
        val shouldGoToLanding = args.entryPointLocation == "deeplink"
        if(shouldGoToLanding) {
            val compose = view.findNavController()
            val action = NavGraphMainDirections.Actions.clubsLandingAction(
                args.clubId,
                null,
                args.entryPointLocation,
                null
            )
            
            // Starts from the default navigation options and overrides the animations and the
            // popUpTo target.
            MainTabNavigator.defaultNavOptions.toBuilder().apply {
                setEnterAnim(R.anim.slide_in_left)
                setExitAnim(R.anim.slide_out_right)
                // The inclusive popUpTo removes the brands screen itself, so pressing back from
                // landing does not return here.
                setPopUpTo(destinationId = R.id.clubsBrandsFragment, inclusive = true)
            }.build().let {
                compose.navigate(action, it)
            }
        }
        else {
            view.findNavController().popBackStack()
        }
    }
}
