/*
 * Chooses where to go after club signup finishes. The kind of destination comes from the
 * fragment's navigation arguments, while the club id and entry point come from the view model's
 * args. Every route uses the same options, which pop the signup screen so that back does not
 * return to it.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import clubs.signup.ClubsSignupViewModel
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import navutils.toBuilder

class ClubsSignupPostNavAction(private val viewModel: ClubsSignupViewModel, private val fragment: ClubsSignupFragment, private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        val signupState = fragment.viewModel
        val compose = view.findNavController()
        // The inclusive popUpTo on clubsSignupFragment removes signup and everything above it
        // before the new screen is added.
        val pop = MainTabNavigator.defaultNavOptions.toBuilder().apply {
            setPopUpTo(destinationId = R.id.clubsSignupFragment, inclusive = true)
        }.build()
        val args = viewModel.args
        // Branches follow the declaration order of ClubsPostSignupNavDestinations.
        when(signupState.postSignupNavigation.ordinal) {
            // Ordinal 0 opens the brands screen for the club and carries the entry point along.
            0 -> {
                NavigationHelper.navigate(
                    compose,
                    NavGraphMainDirections.Actions.clubsBrandsAction(args.clubId, args.clubEntryPoint),
                    pop
                )
            }
            
            // Ordinal 1 opens club landing and passes postSignupTabId from the fragment's
            // navigation arguments as the fourth argument, where ClubsBrandsDeeplinkAction passes
            // null.
            1 -> {
                val action = NavGraphMainDirections.Actions.clubsLandingAction(
                    args.clubId,
                    null,
                    args.clubEntryPoint,
                    fragment.viewModel.postSignupTabId
                )
                NavigationHelper.navigate(compose, action ,pop)
            }
            
            // Ordinal 2 opens club settings with only the club id. Any other ordinal navigates
            // nowhere, and signup stays on screen.
            2 -> {
                NavigationHelper.navigate(
                    compose,
                    NavGraphMainDirections.Actions.clubsSettingsAction(args.clubId),
                    pop
                )
            }
            else -> { }
        }
    }
}
