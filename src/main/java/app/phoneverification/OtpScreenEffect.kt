/*
 * Reacts to the current verification UI state by calling at most one of the supplied callbacks or
 * by setting the error text. Each callback is read from its State at call time, so the latest
 * lambda runs. Both duplicate-phone errors resend the current phone number through onCodeChanged,
 * and the two route states trigger navigation.
 */
package app.phoneverification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import auth.verification.*

internal fun OtpScreenEffect(
    state: VerifyPhoneUiState,
    onCodeChanged: State<(String) -> Unit>,
    onResendClick: State<() -> Unit>,
    onChangeNumber: State<() -> Unit>,
    errorMessage: MutableState<String?>,
    navigateToNext: State<() -> Unit>,
    navigateTo: State<() -> Unit>,
) {
    val uiState = state.verifyOtpUiState
    
    // Branches are tested from top to bottom and the first match wins, so a narrower error type
    // must stay above any broader one.
    when (uiState) {
        // These states need no one-off reaction here
        is PhoneInputState.InitPhoneInputState, 
        PhoneInputState.LoadingPhoneInputState, 
        PhoneInputState.PhoneInputRouteState.AskNotificationRoute, 
        is PhoneInputState.PhoneInputRouteState.UserLoggedInRoute,
        is PhoneInputState.PhoneInputRouteState.OnboardingRoute -> Unit

        is DuplicateV2Error -> {
            onCodeChanged.value(state.phoneNumber)
        }

        is DuplicatePhoneError -> {
            onCodeChanged.value(state.phoneNumber)
        }

        is DuplicateError -> {
            onResendClick.value()
        }

        is GenericError -> {
            onChangeNumber.value()
        }

        is ErrorMessage -> {
            val message = (state.verifyOtpUiState as ErrorMessage).message
            errorMessage.value = message
        }

        is PhoneInputState.PhoneInputRouteState.PiiRouteState -> {
            navigateToNext.value()
        }

        is PhoneInputState.PhoneInputRouteState.FinishedRoute -> {
            navigateTo.value()
        }

        else -> Unit
    }
}
