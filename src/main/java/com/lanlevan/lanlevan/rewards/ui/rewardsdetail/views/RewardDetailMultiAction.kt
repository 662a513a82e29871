package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import app.rewards.detail.RewardDetailViewModel
import app.rewards.detail.SweepTimerFinishedCoroutine

// caseIndex selects which receiver action runs: 0 for the view model, anything else for navigation.
class RewardDetailMultiAction(private val receiver: Any, private val caseIndex: Int) : () -> Unit {
    /**
     * A view-model receiver maps to case 0, which handles the sweep timer finishing.
     */
    constructor(receiver: RewardDetailViewModel) : this(receiver, 0) {
    }

    /**
     * A NavHostController receiver maps to case 1, which navigates up.
     */
    constructor(receiver: NavHostController) : this(receiver, 1) {
    }

    override fun invoke() {
        // Each branch casts to the receiver type its constructor implies; any other combination
        // throws ClassCastException.
        when (caseIndex) {
            0 -> {
                (receiver as RewardDetailViewModel).viewModelScope.launch(
                    receiver.coroutineContextProvider.io(),
                    block = SweepTimerFinishedCoroutine(receiver, null),
                )
            }
            else -> (receiver as NavHostController).navigateUp()
        }
    }
}
