/*
 * Callback that navigates the held NavController up when invoked.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.navigation.NavController

class RetryAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
