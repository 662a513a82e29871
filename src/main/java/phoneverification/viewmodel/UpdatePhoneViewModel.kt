/*
 * Runs the screen where a user enters a phone number to update or verify. onSubmit checks the
 * input locally, then calls the source handler on a background context and stores its DataState in
 * snapshot state. updatePhoneRequest maps that state into a VerificationUiState, and uiState
 * combines it with the user load status for the screen. After a failure, resetPhoneRequest must
 * run before another submission is accepted.
 */
package phoneverification.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.viewModelScope
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.phone.verification.PhoneNumber
import app.resources4.StringIds
import app.signup.validation.PhoneNumberValidationState
import app.signup.validation.UserCreationValidationManager
import app.ui.util.hasDigitCount
import app.user.repository.DefaultUserRepository
import auth.usecases.PhoneVerificationSourceHandler
import auth.verification.VerificationLoadState
import auth.verification.VerificationUiState
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.LocalizationManager
import java.util.Locale

class UpdatePhoneViewModel @AssistedInject constructor(
    @Assisted private val launchSource: PhoneVerificationLaunchSource,
    private val userRepository: DefaultUserRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val validationManager: UserCreationValidationManager,
    localizationManager: LocalizationManager,
    eventBus: EventBus
) : PhoneVerificationBaseViewModel(eventBus, launchSource =  launchSource) {

    override val viewEventName: String = "update_phone_number_user_viewed"

    /**
     * Set only when the request succeeds, just before phoneRequest receives the status, because
     * the StatusState mapping reads it and would throw if it were unset.
     */
    lateinit var updatedPhoneNumber: String

    /**
     * Structural equality means assigning a DataState equal to the current one is not seen as a
     * change.
     */
    private val phoneRequestState = mutableStateOf<DataState<Void?>>(DataState.DefaultState(), structuralEqualityPolicy())
    var phoneRequest: DataState<Void?>
        get() = phoneRequestState.value
        set(value) {
            phoneRequestState.value = value
        }

    val userFlow = userRepository.getUserFlow().asPendingResult()

    /**
     * Re-runs whenever phoneRequest changes and keeps its last value for 5 seconds after the last
     * collector stops.
     */
    internal val updatePhoneRequest: StateFlow<VerificationUiState> =  snapshotFlow { phoneRequest }.mapLatest {
        when (it) {
            is DataState.DefaultState -> VerificationUiState.Init
            is DataState.LoadingState -> VerificationUiState.Loading
            is DataState.ErrorState.NoConnectionState -> VerificationUiState.ValidatingState.NoConnection
            is DataState.ErrorState.ApiErrorState -> {
                // Falls back to the generic invalid-phone text when the response carries no
                // message.
                VerificationUiState.ValidatingState.UserError(it.userFacingMessage ?: validationManager.invalidPhoneError)
            }

            is DataState.StatusState -> {
                val phoneNumber = PhoneNumber(updatedPhoneNumber)
                // 200 means that user is already verified.
                if (it.httpStatus == 200) {
                    if (launchSource != PhoneVerificationLaunchSource.SocialSignup) {
                        // Outside the social signup flow this is shown as an error message.
                        VerificationUiState.ValidatingState.UserError(
                            localizationManager.getStringById(StringIds.phone_verification_already_verified_error)
                        )
                    } else {
                        VerificationUiState.PhoneNumberState.SkipOtp(phoneNumber)
                    }
                } else {
                    VerificationUiState.PhoneNumberState.Otp(phoneNumber)
                }
            }

            else -> VerificationUiState.ValidatingState.Generic
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VerificationUiState.Init)

    internal val uiState = combine(updatePhoneRequest, userFlow) { updateRequest, userRequest ->
        // A phone sign-up has no user yet: its number step needs none loaded.
        when (userRequest.takeUnless { launchSource == PhoneVerificationLaunchSource.PhoneSignup } ?: PendingStatus.Success(Unit)) {
            is PendingStatus.Success -> {
                // Only UserError supplies error text; every other state is passed on with a null
                // error.
                val error = (updateRequest as? VerificationUiState.ValidatingState.UserError)?.errorMessage
                VerificationLoadState.DataLoaded(error, updateRequest)
            }
            is PendingStatus.Error -> VerificationLoadState.Error
            is PendingStatus.Loading -> VerificationLoadState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), VerificationLoadState.Loading)


    fun resetPhoneRequest() {
        phoneRequest = DataState.DefaultState()
    }

    fun formatPhoneNumber(phoneNumber: String): String? {
        return try {
            // Numbers without a country code are read as US numbers; anything the parser rejects
            // gives null.
            val parsedPhoneNumber = phoneNumberUtil.parse(phoneNumber, Locale.US.country)
            parsedPhoneNumber.nationalNumber.toString()
        } catch (e: Exception) {
            null
        }
    }

    fun onSubmit(value: String) {
        // Submissions are ignored while a request is loading, after a status arrives, when the
        // input lacks 10 digits, or while the UI state is anything but Init.
        if (
            phoneRequest !is DataState.LoadingState
            && phoneRequest !is DataState.StatusState
            && value.hasDigitCount(10)
            && updatePhoneRequest.value is VerificationUiState.Init
        ) {

            val phoneNumberObj = PhoneNumber(value)
            val phoneNumberIsValid = phoneNumberObj.checkValidity()
            if (phoneNumberIsValid != PhoneNumberValidationState.VALID) {
                // A local validation failure is stored as a 400 ApiErrorState, so it reaches the
                // screen through the same UserError path as server errors.
                phoneRequest = DataState.ErrorState.ApiErrorState(
                    400,
                    userFacingMessage = validationManager.phoneErrorMessage(phoneNumberIsValid)
                )
                return
            }

            trackViewEvent("update_phone_number_submitted")
            viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                phoneRequest = DataState.LoadingState()
                // A phone sign-up asks the token service for its code; the other sources ask for the signed-in user's.
                @Suppress("UNCHECKED_CAST")
                val networkPhoneResponse = PhoneVerificationSourceHandler(userRepository.tokenRepository, userRepository)(
                    launchSource,
                    phoneNumberObj
                ) as DataState<Void?>
                
                if (networkPhoneResponse is DataState.StatusState) {
                    // Assigned before the status is published on the last line, so the mapping in
                    // updatePhoneRequest can read it.
                    updatedPhoneNumber = phoneNumberObj.digits()
                    trackViewEvent("update_phone_number_api_success")
                } else {
                    // errorCode is null for any failure other than ApiErrorState, such as no
                    // connection.
                    val errorCode = (networkPhoneResponse as? DataState.ErrorState.ApiErrorState)?.httpStatus
                    trackEvent("update_phone_number_api_error", mapOfNotNull("error_code" to errorCode).toMutableMap())
                }

                phoneRequest = networkPhoneResponse
            }
        }
    }

    @AssistedFactory
    interface UpdatePhoneViewModelFactory {
        fun create(launchSource: PhoneVerificationLaunchSource): UpdatePhoneViewModel
    }
}
