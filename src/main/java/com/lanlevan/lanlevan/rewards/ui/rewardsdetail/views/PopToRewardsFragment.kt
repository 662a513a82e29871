/*
 * Pops the view's navigation back stack down to the rewards destination, and false keeps that
 * destination on the stack.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.R
import androidx.navigation.findNavController

class PopToRewardsFragment(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack(R.id.rewards_fragment, false)
    }
}
