/*
 * Callback that starts the verify-device email coroutine in the view model's scope on its IO
 * context, so the work is cancelled when the view model is cleared.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.rewards.detail.RewardDetailViewModel
import app.rewards.detail.SendVerifyDeviceEmailCoroutine

class VerifyDeviceAction(private val viewModel: RewardDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            viewModel.coroutineContextProvider.io(),
            block = SendVerifyDeviceEmailCoroutine(viewModel, null),
        )
    }
}
