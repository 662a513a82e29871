/*
 * When the profile response has a friend user id, launches NudgeUserCoroutine for it on the IO
 * context in the view model's scope; otherwise nothing happens.
 */
package app.social.viewmodels

import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import kotlinx.coroutines.launch

class ProfileNameSyncAction(
    private val viewModel: SocialProfileViewModel,
    private val response: UserProfileResponse,
) : () -> Unit {
    override fun invoke() {
        response.friendUserId?.let {
            // launch returns at once, and the work is cancelled together with viewModelScope.
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.ioContext()) { NudgeUserCoroutine(viewModel, it).invokeSuspend(this) }
        }
    }
}
