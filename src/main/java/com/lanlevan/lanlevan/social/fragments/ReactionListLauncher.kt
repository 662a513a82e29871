/*
 * Opens the reaction list for an activity by building a deep-link URI and navigating to it from
 * the GroupItemsFragment's NavController with the slide-right transition.
 */
package com.lanlevan.lanlevan.social.fragments

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator

class ReactionListLauncher(private val fragment: GroupItemsFragment) : (String, Int) -> Unit {
    override fun invoke(activityId: String, reactionCount: Int) {
        val navController = fragment.findNavController()
        val deepLinkUri = Uri.parse(
            "exampleapp://reactionListCompose/$activityId/$reactionCount/false"
        )
        navController.navigate(deepLinkUri, MainTabNavigator.slideRightOptions)
    }
}
