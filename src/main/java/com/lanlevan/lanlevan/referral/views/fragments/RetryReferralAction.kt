package com.lanlevan.lanlevan.referral.views.fragments

import androidx.navigation.NavController

class RetryReferralAction(
    private val navController: NavController
) : () -> Unit {
    /**
     * Calls navController.navigateUp() each time this callback is invoked.
     */
    override fun invoke() {
        navController.navigateUp()
    }
}
