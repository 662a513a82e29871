/*
 * Holds screen state for one friend's profile and runs friend connection actions for it. The
 * starting UI state is chosen once in init from the profile's relationship type. Actions go to
 * FriendConnectionUseCase on the provider's default coroutine context, and results reach the
 * caller only through its callbacks.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FriendRequestViewModel(internal val friendsProfile: UserProfileResponse, internal val analyticsEventHandler: ResultListener, private val coroutineContextProvider: CoroutineContextProvider, internal val eventBus: EventBus, internal val localizationManager: LocalizationManager, internal val errorHandlingUtils: ErrorReporter, private val friendConnectionUseCase: FriendConnectionUseCase, private val nudgeShareStateUseCase: NudgeShareStateUseCase) : ViewModel() {

    private val initialState: FriendRequestUiState

    init {
        val profile = friendsProfile.profile
        val relationship = friendsProfile.relationship
        // The label comes from the same relationship type that picks the state below, so the two
        // always agree.
        val profileInfo = FriendProfileInfo(profile.userId, profile.displayName, relationship.type.statusLabel())
        // Initial screen state follows the current connection status with this user
        initialState = when (relationship.type) {
            FriendsConnectionStatus.PENDING -> FriendRequestUiState.Pending(profileInfo)
            FriendsConnectionStatus.NONE -> FriendRequestUiState.NotConnected(profileInfo)
            // Any status other than these three falls through to Connected.
            FriendsConnectionStatus.FRIEND_REQUEST -> FriendRequestUiState.IncomingRequest(profileInfo)
            else -> FriendRequestUiState.Connected(profileInfo)
        }
    }

    /**
     * This must stay below the init block: Kotlin runs property initializers and init blocks in
     * declaration order, so moving it up would read initialState before it is set.
     */
    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<FriendRequestUiState> = _uiState.asStateFlow()

    private val _actionState = MutableStateFlow<FriendRequestActionState>(FriendRequestActionState.Idle)
    val actionState: StateFlow<FriendRequestActionState> = _actionState.asStateFlow()

    fun performFriendConnectionAction(friendId: String, relationship: Relationship, action: ConnectionAction, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            friendConnectionUseCase.handleFriendAction(friendId = friendId, relationship = relationship, action = action, onSuccess = { onSuccess() }, onFailure = { onFailure() })
        }
    }

    /**
     * The factory takes only the profile, so every other constructor argument must come from its
     * implementation.
     */
    interface FriendRequestViewModelFactory {
        fun create(friendsProfile: UserProfileResponse): FriendRequestViewModel
    }
}
