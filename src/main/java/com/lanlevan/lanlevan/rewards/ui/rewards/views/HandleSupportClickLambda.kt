package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The rewards landing support button: opens the user's support tickets through the fragment's
 * SupportManager.
 */
class HandleSupportClickLambda(
    private val fragment: RewardsFragment
) : () -> Unit {
    override fun invoke() {
        // Launched in the fragment's lifecycle scope, so the launch is cancelled once the fragment
        // is destroyed.
        fragment.lifecycleScope.launch {
            fragment.startActivity(fragment.dependency.generateMyZendeskTicketsIntent(fragment.activity))
        }
    }
}
