/*
 * Opens the detail screen for the tapped offer with the default navigation options, passing the
 * offer id as the challengeId argument.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.NavGraphMainDirections
import app.navigation.MainTabNavigator

class ClubsLandingOfferAction(private val fragment: ClubsLandingFragment) : (String) -> Unit {
    override fun invoke(offerId: String) {
        fragment.findNavController().navigate(NavGraphMainDirections.Actions.offerDetailAction(challengeId = offerId), MainTabNavigator.defaultNavOptions)
    }
}
