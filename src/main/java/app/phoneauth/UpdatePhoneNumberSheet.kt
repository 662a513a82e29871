/*
 * Shows a bottom sheet for entering a new phone number. On each composition it routes the view
 * model's OTP request state to one of the supplied callbacks, resetting that state before the
 * callback runs. The sheet's entry field shares the same text field state and callbacks.
 */
package app.phoneauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import auth.verification.VerificationCallbacks
import app.environment.DataState
import app.phoneverification.ui.CloseSessionFunctionRef
import app.phoneverification.ui.CloseSessionFunctionRef2
import app.phoneverification.ui.DismissAndLaunchAction
import app.phoneverification.ui.DismissAndUpdateAction
import app.phoneverification.ui.UpdatePhoneNumberAction
import app.resources4.StringIds
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import corrections.routes.ScreenLifecycleObserver
import phoneverification.viewmodel.UpdatePhoneViewModel
import ui.lifecycle.ObserveLifecycle
import ui.strings.stringResource
import ui.textfield.rememberTextFieldState

/**
 * Bottom sheet for updating the user's phone number. Reacts to the state of the OTP request
 * by invoking the matching callback.
 */
@Composable
fun UpdatePhoneNumberSheet(
    viewModel: UpdatePhoneViewModel,
    onNoConnectionError: CloseSessionFunctionRef,
    onGenericError: CloseSessionFunctionRef2,
    onSuccess: UpdatePhoneNumberAction,
    onCloseBottomSheet: DismissAndLaunchAction,
    onSkipOtpValidation: DismissAndUpdateAction,
) {
    // Autofill suggestions are filtered through the view model, and the view model's
    // onAutofilledSuccessfully is passed as the hint request handler.
    val textFieldState =
        rememberTextFieldState(
            autofillFilterCondition = AutofillFilter(viewModel),
            requestHint = viewModel::onAutofilledSuccessfully,
        )

    // Remembered without keys, so the callbacks and view model captured on first composition stay
    // in use even if later calls pass different ones.
    val callbacks =
        remember {
            VerificationCallbacks(viewModel, onNoConnectionError, onGenericError, onSuccess, onSkipOtpValidation)
        }

    val callbacksViewModel = callbacks.viewModel
    val phoneRequest = callbacksViewModel.otpRequest
    // A bad request is left to the text field, which shows its own error
    val isBadRequest = phoneRequest is DataState.ErrorState.ApiErrorState && phoneRequest.httpStatus == 400
    // A 400 API error skips every branch and resets nothing, so that state stays in place.
    if (!isBadRequest) {
        when {
            // Branch order matters: a 200 success is tested before the general success case. With
            // launch source UpdateMe it matches here and does nothing, while other sources skip
            // OTP validation.
            phoneRequest is DataState.SuccessState && phoneRequest.httpStatus == 200 -> {
                if (callbacksViewModel.launchSource != PhoneVerificationLaunchSource.UpdateMe) {
                    // Reset before each callback, so a later recomposition does not find the same
                    // result and fire the callback again.
                    callbacksViewModel.resetOtpRequest()
                    callbacks.viewModel.trackEvent("update_phone_number_otp_skipped")
                    callbacks.onSkipOtpValidation()
                }
            }

            // Tested before the general ErrorState branch, so a lost connection reaches its own
            // callback rather than the generic one.
            phoneRequest is DataState.ErrorState.NoConnectionState -> {
                callbacksViewModel.resetOtpRequest()
                callbacks.onNoConnectionError()
            }

            phoneRequest is DataState.ErrorState -> {
                callbacksViewModel.resetOtpRequest()
                callbacks.onGenericError()
            }

            // Reached by successes with a status other than 200, for example 201, which pass the
            // updated number on.
            phoneRequest is DataState.SuccessState -> {
                callbacksViewModel.resetOtpRequest()
                callbacks.onSuccess(callbacksViewModel.updatedPhoneNumber)
            }
        }
    }

    ObserveLifecycle(onEvent = ScreenLifecycleObserver(viewModel))

    ErrorBottomSheet(
        onDismissAction = onCloseBottomSheet,
        title = AnnotatedString(stringResource(id = StringIds.phone_verification_update_title)),
        body = AnnotatedString(stringResource(id = StringIds.phone_verification_subtitle)),
        contentBelowBody = {
            PhoneEntryContent(
                textFieldState = textFieldState,
                viewModel = viewModel,
                callbacks = callbacks
            )
        },
        valuePropsContent = PhoneVerificationTextSingletons.valuePropsContent
    )
}
