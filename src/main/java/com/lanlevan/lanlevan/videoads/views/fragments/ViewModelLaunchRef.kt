/*
 * Launches ManualNavigationCoroutine in the view model's viewModelScope on the provider's IO
 * dispatcher, so the work is cancelled when the view model is cleared. invoke returns without
 * waiting for it.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import videoads.viewmodels.FetchPlayVideoViewModel
import videoads.viewmodels.ManualNavigationCoroutine

class ViewModelLaunchRef(
    private val receiver: FetchPlayVideoViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch(
            receiver.coroutineContextProvider.ioDispatcher(),
            block = ManualNavigationCoroutine(receiver, null)
        )
    }
}
