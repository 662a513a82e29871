package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import ea.p_2

/**
 * The retry click only calls x() on the held p_2.
 */
class RetryAction(private val navController: p_2) : () -> Unit {
    override fun invoke() {
        navController.x()
    }
}
