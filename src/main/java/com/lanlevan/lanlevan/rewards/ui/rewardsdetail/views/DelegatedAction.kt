/*
 * Wraps one of three view models as a no-argument callback, and the constructor used fixes which
 * action invoke performs. Case 0 records an analytics event, case 1 starts loading and collection,
 * and any other index resolves an exit state.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.viewModelScope
import app.corrections3.ConfirmExitContinuation
import app.corrections3.JalteRoNavViewModel
import kotlinx.coroutines.launch
import jaltero.CorrectionUiState
import app.rewards.detail.RewardDetailAnalyticsEvent
import app.rewards.detail.RewardDetailViewModel
import app.social.viewmodels.ActivityFeedComposeViewModel

// caseIndex selects which bound receiver's action runs.
class DelegatedAction(private val receiver: Any, private val caseIndex: Int) : () -> Unit {
    constructor(receiver: RewardDetailViewModel) : this(receiver, 0) {
    }

    constructor(receiver: ActivityFeedComposeViewModel) : this(receiver, 1) {
    }

    constructor(receiver: JalteRoNavViewModel) : this(receiver, 2) {
    }

    /**
     * Each branch casts the receiver, so the receiver type must match the index; a mismatch
     * through the primary constructor throws ClassCastException.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                (receiver as RewardDetailViewModel).analytics.track(
                    RewardDetailAnalyticsEvent.VerifyDeviceShown,
                )
            }
            1 -> {
                (receiver as ActivityFeedComposeViewModel).setLoading(true)
                (receiver as ActivityFeedComposeViewModel).launchCollectors()
            }
            else -> {
                (receiver as JalteRoNavViewModel).navState.value = if ((receiver as JalteRoNavViewModel).correctionManager.hasPendingCorrections()) {
                    // While corrections are pending, leaving is held back for a confirmation
                    // prompt and no exit work starts.
                    CorrectionUiState.ConfirmDiscardChanges
                } else {
                    (receiver as JalteRoNavViewModel).viewModelScope.launch(
                        (receiver as JalteRoNavViewModel).coroutineContextProvider.io(),
                        block = ConfirmExitContinuation(receiver as JalteRoNavViewModel, null),
                    )
                    // launch returns at once, so Exit is assigned while the exit coroutine may
                    // still be running on the IO context.
                    CorrectionUiState.Exit
                }
            }
        }
    }
}
