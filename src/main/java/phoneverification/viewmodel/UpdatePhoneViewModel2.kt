/*
 * Drives the update-phone screen from one MutableStateFlow of VerificationUiState, which only
 * requestOtp writes. Two derived StateFlows read it: screenState turns it into a
 * VerificationState, and uiState turns it into an UpdatePhoneUiState holding a progress flag and
 * user error text. requestOtp checks the input locally, logs analytics and moves to loading. It
 * then calls the injected handler in a coroutine and stores a state built from the result.
 */
package phoneverification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events6.AnalyticsEvents
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.phone.verification.PhoneNumber
import app.report.launchBlock
import app.signup.validation.PhoneNumberValidationState
import app.signup.validation.UserCreationValidationManager
import app.threading.ThreadScheduler
import app.ui.util.CoroutineContextProviderOwner
import app.ui.util.hasDigitCount
import auth.usecases.PhoneVerificationSourceHandler
import auth.verification.GenericConnection
import auth.verification.InvalidNumberState
import auth.verification.NoConnection
import auth.verification.UpdatePhoneUiState
import auth.verification.VerificationState
import auth.verification.VerificationUiState
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UpdatePhoneViewModel2(
    private val launchSource: PhoneVerificationLaunchSource,
    private val requestOtp: PhoneVerificationSourceHandler,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val phoneNumberUtil: ThreadScheduler,
    private val validationManager: UserCreationValidationManager,
    private val analytics: ResultListener
) : ViewModel(), CoroutineContextProviderOwner {

    /**
     * Single source of truth: every write happens inside requestOtp, and both public flows are
     * projections of it.
     */
    private val state = MutableStateFlow<VerificationUiState>(VerificationUiState.InitState)

    /**
     * LoadingState and UserErrorState fall through to VerificationState.InitState here, so they
     * only surface through uiState. WhileSubscribed(5000) keeps the mapping active for five
     * seconds after the last collector leaves.
     */
    val screenState: StateFlow<VerificationState> = state.map { stateType ->
        when{
            stateType == VerificationUiState.ValidatingState.GenericState -> GenericConnection
            stateType == VerificationUiState.ValidatingState.NoConnectionState -> NoConnection
            stateType is VerificationUiState.ValidatingState.NumberNotAllowedState -> InvalidNumberState(stateType.errorMessage)
            // Any PhoneNumberState subtype, including OtpRequestState, maps to OtpState carrying
            // the submitted number.
            stateType is VerificationUiState.PhoneNumberState -> VerificationState.OtpState(
                phoneNumber = stateType.phoneNumber
            )
            else -> VerificationState.InitState
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = VerificationState.InitState
        )

    /**
     * userErrorMessage is non-null only while the state is a UserErrorState, and any later write
     * clears it. NumberNotAllowedState messages reach the screen through screenState instead.
     */
    val uiState: StateFlow<UpdatePhoneUiState> = combine(
        state.map { stateType -> stateType is VerificationUiState.LoadingState },
        state.map { stateType -> (stateType as? VerificationUiState.ValidatingState.UserErrorState)?.errorMessage }
    ) { inProgress, nonEmptyErrorMsg ->
        UpdatePhoneUiState(
            userErrorMessage = nonEmptyErrorMsg,
            isActionEnabled = inProgress
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = UpdatePhoneUiState(
            userErrorMessage = null,
            isActionEnabled = false
        )
    )

    fun requestOtp(mobileNumber: String) {
        // Requests are ignored while loading or once an OTP has been requested; the initial
        // state and error states let the user submit again.
        val currentState = state.value
        if(currentState is VerificationUiState.LoadingState || currentState is VerificationUiState.PhoneNumberState){
            return
        }
        // Input that fails hasDigitCount(10, ...) is dropped with no state change, so no error is
        // shown for it.
        if(!hasDigitCount(10, mobileNumber)){
            return
        }
        val phoneNumber = PhoneNumber(mobileNumber)
        when(val validationResult = phoneNumber.checkValidity()){
            PhoneNumberValidationState.VALID -> { /* valid number - continue */ }
            else -> {
                // A null message from phoneErrorMessage becomes an empty string, so uiState still
                // carries an error with empty text.
                state.value = VerificationUiState.ValidatingState.UserErrorState(
                    validationManager.phoneErrorMessage(validationResult).orEmpty()
                )
                return
            }
        }
        // The submission event is sent only after local validation passes, once per accepted
        // request.
        analytics.onFinished(
            AnalyticsEvents.PhoneNumberAuthEligibilitySubmitted(
                eventName = "phone_number_auth_eligibility_submitted",
                method =  UserAuthenticationMethod.PHONE
            )
        )
        // Set before the launch so a second tap already finds the loading state and returns.
        state.value = VerificationUiState.LoadingState

        launchBlock(this) {
            // With two arguments this resolves to the injected requestOtp handler invoked as a
            // function, not a recursive call of this method.
            val resultState = when(val result = requestOtp(launchSource, phoneNumber)){
                is DataState.StatusState -> {
                    analytics.onFinished(
                        AnalyticsEvents.PhoneNumberAuthEligibilityApiSuccess(
                            eventName = "phone_number_auth_eligibility_api_success"
                        )
                    )
                    VerificationUiState.PhoneNumberState.OtpRequestState(phoneNumber)
                }
                is DataState.ErrorState.ApiErrorState -> {
                    analytics.onFinished(
                        AnalyticsEvents.PhoneNumberAuthEligibilityApiError(
                            http_status = result.httpStatus,
                            error_message = result.userFacingMessage
                        )
                    )
                    // The server text wins; only a null userFacingMessage falls back to the
                    // validation manager's invalid-phone text.
                    val defaultMessage = result.userFacingMessage
                        ?: validationManager.getInvalidPhoneError().value

                    VerificationUiState.ValidatingState.run {
                        // Example: status 409 yields NumberNotAllowedState, shown via screenState.
                        // Status 400 or 500 yields UserErrorState, shown via uiState, and the user
                        // can submit again.
                        if (result.httpStatus == 409) {
                            NumberNotAllowedState(defaultMessage)
                        } else {
                            UserErrorState(defaultMessage)
                        }
                    }
                }
                is DataState.ErrorState.NoConnectionState -> VerificationUiState.ValidatingState.NoConnectionState
                else -> {
                    // No-connection results log no analytics. Every other unmatched result logs an
                    // API error with null status and message.
                    analytics.onFinished(
                        AnalyticsEvents.PhoneNumberAuthEligibilityApiError(
                            http_status = null,
                            error_message = null
                        )
                    )
                    VerificationUiState.ValidatingState.GenericState
                }
            }
            // This is written only after the handler returns, so LoadingState persists for the
            // whole request and blocks further submissions.
            state.value = resultState
        }
    }

    /**
     * The launch source given here is passed unchanged to every handler call made by requestOtp.
     */
    interface Factory {
        fun create(launchSource: PhoneVerificationLaunchSource): UpdatePhoneViewModel2
    }
}
