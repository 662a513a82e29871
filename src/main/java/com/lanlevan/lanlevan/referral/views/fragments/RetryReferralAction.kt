package com.lanlevan.lanlevan.referral.views.fragments

import ea.p_2

class RetryReferralAction(
    private val navController: p_2
) : () -> Unit {
    /**
     * Calls navController.x() each time this callback is invoked.
     */
    override fun invoke() {
        navController.x()
    }
}
