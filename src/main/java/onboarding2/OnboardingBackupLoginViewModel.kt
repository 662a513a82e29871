package onboarding2

import analytics.AnalyticsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.social.LinkSocialUseCase
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.analytics.events6.AnalyticsEvents
import app.onboarding.GenericErrorEvent
import app.onboarding.NoConnectionOption
import app.onboarding.SocialNavigationManager.IdleState
import app.onboarding.SocialNavigationManager.SubmitEvent
import app.signup.validation.UserCreationValidationManager
import app.ui.coroutines.CoroutineContextOwner
import app.user.domain.UpdateUserInfoUseCase
import userapi.UserRepository
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the onboarding backup login screen.
 */
class OnboardingBackupLoginViewModel(
    val updateUser: UpdateUserInfoUseCase,
    override val coroutineContextProvider: CoroutineContextProvider,
    userRepository: UserRepository,
    private val analyticsRecorder: ResultListener,
    private val linkSocial: LinkSocialUseCase,
    val validationManager: UserCreationValidationManager
) : ViewModel(), CoroutineContextOwner {
    private val origin = AnalyticsFlow.ONBOARDING
    val stateFlow = MutableStateFlow<SubmitEvent>(SubmitEvent.IdleEvent)
    /**
     * The screen state is rebuilt when the submit event changes or when the user's backup flag
     * changes; other user field updates are filtered out. A missing user counts as not backup, and
     * subscribers see IdleState(false) until the first combined value arrives.
     */
    val uiState = combine(
        stateFlow,
        userRepository.getUserFlow().distinctUntilChangedBy { it?.isBackup }
    ) { state, user ->
        state.toState(user != null && user.isBackup)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        IdleState(false)
    )

    /** Function to track the auth method click. **/
    fun onAuthMethodSelected(authMethod: UserAuthenticationMethod) {
        // With no network the state becomes NoConnectionOption, but the selection is still
        // recorded below.
        if (!ConnectionListener.isNetworkAvailable) {
            stateFlow.value = NoConnectionOption
        }
        analyticsRecorder.onFinished(AnalyticsEvents.SocialAuthRequested(
            authMethod = authMethod,
            launchSource = origin
        ))
    }

    /** Function to track the auth method pressed with failed status. **/
    fun onAuthMethodFailed(authMethod: UserAuthenticationMethod, exception: Exception?) {
        // The failure is recorded before the error state is set, with no status and the exception
        // message if there is one.
        analyticsRecorder.onFinished(AnalyticsEvents.SocialAuthError(
            authMethod = authMethod,
            errorCode = null,
            errorDescription = exception?.message,
            launchSource = origin
        ))
        // The exception message is not passed on, so the error event carries a null message.
        stateFlow.value = GenericErrorEvent(null)
    }
}
