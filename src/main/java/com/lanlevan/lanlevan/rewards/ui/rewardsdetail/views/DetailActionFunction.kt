package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import app.rewards.detail.CheckVerifiedDeviceCoroutine
import app.rewards.detail.RewardDetailViewModel

// caseIndex selects which receiver action runs: 0 for the view model, anything else for navigation.
class DetailActionFunction(private val receiver: Any, private val caseIndex: Int) : () -> Unit {
    /**
     * A view-model receiver maps to case 0, which launches the verified-device check.
     */
    constructor(receiver: RewardDetailViewModel) : this(receiver, 0) {
    }

    /**
     * A NavController receiver maps to case 1, which navigates up.
     */
    constructor(receiver: NavController) : this(receiver, 1) {
    }

    override fun invoke() {
        // The cast in each branch assumes the matching constructor was used; a mismatched
        // caseIndex throws ClassCastException.
        when (caseIndex) {
            0 -> {
                (receiver as RewardDetailViewModel).viewModelScope.launch(
                    receiver.coroutineContextProvider.io(),
                    block = CheckVerifiedDeviceCoroutine(receiver, null),
                )
            }
            else -> (receiver as NavController).navigateUp()
        }
    }
}
