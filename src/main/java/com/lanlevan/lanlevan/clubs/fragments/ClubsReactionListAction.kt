/*
 * Opens the reaction list for an offer post through a deep link URI and the default navigation
 * options.
 */
package com.lanlevan.lanlevan.clubs.fragments

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator

class ClubsReactionListAction(private val receiver: ClubsLandingFragment) : (String, Int) -> Unit {
    override fun invoke(offerId: String, postId: Int) {
        receiver.findNavController().navigate(Uri.parse("fetch://reactionListCompose/$offerId/$postId/true"), MainTabNavigator.defaultNavOptions)
    }
}
