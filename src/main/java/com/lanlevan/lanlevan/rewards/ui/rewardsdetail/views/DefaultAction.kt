/*
 * Adapts one of three view-model callbacks to a plain no-argument function, so a single class can
 * stand for several lambdas.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.social.viewmodels.ActivityFeedComposeViewModel
import app.rewards.detail.RewardDetailViewModel
import auth.verification.VerificationCallbacks

// Calls the receiver's method that is selected by id
class DefaultAction(private val receiver: Any, private val id: Int) : () -> Unit {
    override fun invoke() {
        // Any id other than 0 or 1 takes the verification branch, and a receiver of the wrong type
        // throws ClassCastException.
        when (this.id) {
            0 -> (this.receiver as RewardDetailViewModel).onExit()
            1 -> (this.receiver as ActivityFeedComposeViewModel).onRefresh()
            else -> (this.receiver as VerificationCallbacks).onSuccessAnimationFinished()
        }
    }
}
