package onboarding2

import analytics.AnalyticsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.social.LinkSocialUseCase
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.analytics.events6.AnalyticsEvents
import app.onboarding.AuthCredential.SocialCredential
import app.onboarding.GenericErrorEvent
import app.onboarding.InvalidEmailEvent
import app.onboarding.NoConnectionOption
import app.onboarding.SocialNavigationManager.IdleState
import app.onboarding.SocialNavigationManager.SubmitEvent
import app.onboarding2.SignInCallbackManager
import android.content.Context
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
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
import kotlinx.coroutines.launch

/**
 * ViewModel for the onboarding backup login screen.
 */
class OnboardingBackupLoginViewModel(
    val updateUser: UpdateUserInfoUseCase,
    override val coroutineContextProvider: CoroutineContextProvider,
    userRepository: UserRepository,
    val analyticsRecorder: ResultListener,
    val linkSocial: LinkSocialUseCase,
    val validationManager: UserCreationValidationManager
) : ViewModel(), CoroutineContextOwner {
    val origin = AnalyticsFlow.ONBOARDING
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

    /** Submits the backup e-mail (validation, then the account update); its result lands in stateFlow. */
    fun onSubmitEmail(email: String) {
        viewModelScope.launch { BackupLoginSubmitEmailCoroutine(this@OnboardingBackupLoginViewModel, email).submit() }
    }

    /** Editing the e-mail clears a shown invalid-email error, so the form can be submitted again. */
    fun onEmailChanged(email: String) {
        if (stateFlow.value is InvalidEmailEvent) stateFlow.value = SubmitEvent.IdleEvent
    }

    /**
     * Google: the account's server auth code (what this tree's Google client asks for, as the login
     * route reads it) is linked to the account; a failed sign-in is recorded as the method's failure.
     */
    fun onSignInResult(result: ActivityResult) {
        try {
            val authCode = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)?.serverAuthCode
            linkSocialAccount(SocialCredential.Google(authCode ?: ""))
        } catch (e: ApiException) {
            onAuthMethodFailed(UserAuthenticationMethod.GOOGLE, e)
        }
    }

    /** Facebook: the login goes to [callbackManager]; its token is linked, its failure recorded. */
    fun onCallbackSignInClick(callbackManager: SignInCallbackManager, context: Context) {
        onAuthMethodSelected(UserAuthenticationMethod.FACEBOOK)
        callbackManager.logIn(context, { token -> linkSocialAccount(SocialCredential.Facebook(token)) }) {
            onAuthMethodFailed(UserAuthenticationMethod.FACEBOOK, null)
        }
    }

    private fun linkSocialAccount(credential: SocialCredential) {
        viewModelScope.launch { SocialLinkingCoroutine(this@OnboardingBackupLoginViewModel, credential)() }
    }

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
