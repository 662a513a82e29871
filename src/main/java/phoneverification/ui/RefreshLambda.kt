/*
 * Runs one of three refresh-style actions chosen by id, casting data to the view model that branch
 * needs. Id 0 resets the update-phone request, id 1 marks the social profile as loading and
 * reloads it, and any other id cancels the current redemption on the IO dispatcher.
 */
package phoneverification.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import phoneverification.uistate.UpdatePhoneUiState.InputState.UserErrorState
import phoneverification.viewmodel.UpdatePhoneViewModel
import rewards.viewmodels.CancelRedemptionCoroutine
import rewards.viewmodels.RedemptionDetailViewModel
import requests.RequestState
import app.social.viewmodels.SocialProfileComposeViewModel

class RefreshLambda(val id: Int, val data: Any): Function0<Unit> {
    override fun invoke() {
        when(id) {
            0 -> {
                val recv = data as UpdatePhoneViewModel
                // The reset happens only when the request failed or the input shows a user error;
                // otherwise nothing changes.
                if (recv.phoneRequest is RequestState.Error || recv.uiState.value is UserErrorState) {
                    recv.resetPhoneRequest()
                }
            }
            1 -> {
                val recv = data as SocialProfileComposeViewModel
                recv.setLoading(status = true)
                recv.load()
            }
            else -> {
                val recv = data as RedemptionDetailViewModel
                val redemptionVal = recv.redemption
                val _redemption = redemptionVal
                _redemption?.let {redemption ->
                    recv.viewModelScope.launch(recv.dispatchers.io()) {
                        rewards.viewmodels.CancelRedemptionCoroutine(redemption)
                    }
                }
            }
        }
    }
}
