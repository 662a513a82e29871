package com.lanlevan.lanlevan.rewards.ui.rewardlist.views

import androidx.navigation.NavController

/**
 * The reward list's back action: navigates up on the fragment's nav controller.
 */
class NavigateUpReference(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        // navigateUp's Boolean result is ignored.
        receiver.navigateUp()
    }
}
