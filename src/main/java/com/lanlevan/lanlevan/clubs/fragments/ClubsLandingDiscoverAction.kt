/*
 * Opens the discover screen from club landing, using the slide-left options with discoverAction's
 * argument set to true.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.navigation.fragment.findNavController
import navutils.toBuilder
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper

class ClubsLandingDiscoverAction(private val receiver: ClubsLandingFragment) : () -> Unit {
    override fun invoke() {
        val action = NavGraphMainDirections.Actions.discoverAction(true)
        receiver.findNavController().navigate(action, MainTabNavigator.slideLeftOptions.toBuilder().apply {
            // The inclusive popUpTo drops any existing discover entry and everything above it, so
            // the new discover screen replaces it instead of stacking a second copy.
            setPopUpTo(destinationId = R.id.discover_fragment, inclusive = true)
        }.build())
    }
}
