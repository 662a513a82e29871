/*
 * Drives the screen where a user enters a phone verification code and can ask for a new one. Two
 * flows, otpState for the submitted code and resendCodeState for resend requests, are combined
 * with a saved cooldown flag into one UI state. onSubmit sends each accepted code either to
 * sign-up authentication or to phone verification, depending on the launch source, and turns the
 * result into an error or route value on otpState. Resending restarts a countdown that sets the
 * saved cooldown flag and clears it again, and duplicate-account details are kept in
 * SavedStateHandle for getDuplicateErrorContent to read.
 */
package phoneverification.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.onboarding.RequiresAbandonOnboardingUseCase
import app.diagnostics.NotificationPermissionsChecker
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.diagnostics.CountdownController
import app.onboarding.AuthCredential
import app.phone.verification.PhoneNumber
import app.phoneverification2.PhoneVerificationSemaphores
import app.phoneverification2.PhoneVerificationStrings
import app.phoneverification2.VerifyPhoneNumberInvoke
import app.resources4.StringIds
import app.signup.DuplicateErrorContent
import app.states.EmptyDataState
import app.states.EmptyErrorState
import app.states.FallbackEmptyState
import app.ui.coroutines.CoroutineContextOwner
import app.ui.util.hasDigitCount
import app.ui.util.isDigits
import auth.models.SignupSource
import auth.results.AuthenticationResult
import auth.results.UserFromTokenResult
import auth.results.UserFromTokenUnauthorized
import auth.usecases.AuthenticateUseCase
import auth.usecases.ClearUserAndWaitUseCase
import auth.usecases.PhoneVerificationSourceHandler
import auth.verification.ErrorMessage
import auth.verification.LoadState
import auth.verification.DuplicateV2
import auth.verification.Generic
import auth.verification.NoConnection
import auth.verification.PhoneInputState.PhoneInputRouteState
import auth.verification.PhoneInputState
import phoneverification.viewmodel.SendAgainRowState
import auth.verification.SyncMode
import auth.verification.VerifyPhoneUiStateWithHelp
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.PhoneVerificationResendCooldown
import com.lanlevan.lanlevan.phoneverification.data.network.models.NetworkVerifyPhone
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.EventBus
import localization.FetchLocalizationManager
import phoneverification.OtpManager
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.TimeUnit

/**
 * The launch source and submitted number come in through Factory.create at runtime, and every
 * other dependency is injected.
 */
class VerifyPhoneViewModel @AssistedInject constructor(
    @Assisted private val launchSource: PhoneVerificationLaunchSource,
    @Assisted private val submittedPhoneNumber: PhoneNumber,
    private val localizationManager: FetchLocalizationManager,
    private val otpManager: OtpManager,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val resendCodeTimer: CountdownController,
    private val saveStateHandle: SavedStateHandle,
    private val permissionHelper: NotificationPermissionsChecker,
    private val authenticate: AuthenticateUseCase,
    private val requestOtp: PhoneVerificationSourceHandler,
    override val semaphores: SemaphoreRepository,
    private val verifyPhone: PhoneVerificationSemaphores,
    private val substitutePhoneNumber: PhoneVerificationStrings,
    override val remoteConfig: RemoteConfig,
    private val requiresOnboarding: RequiresAbandonOnboardingUseCase,
    private val clearUserAndWait: ClearUserAndWaitUseCase,
    eventBus: EventBus,
) : PhoneVerificationBaseViewModel(eventBus, launchSource), RemoteConfigProvider, PromptSemaphoreProvider,
    CoroutineContextOwner {

    /**
     * Used only through tryLock, so a second caller is turned away at once and never waits for the
     * lock.
     */
    private val submitMutex = Mutex()
    /**
     * The formatted number is built once, on first use, and appears in every UI state; network and
     * auth calls get the raw submittedPhoneNumber instead.
     */
    private val phoneNumber by lazy { PhoneNumber.PhoneNumberFormatter.format(submittedPhoneNumber) }

    /**
     * Holds the outcome of the current code. It starts as Init, becomes Loading while a code is
     * checked, then ends as an error or route value; only Init lets onSubmit start a new check.
     */
    private val otpState = MutableStateFlow<PhoneInputState>(PhoneInputState.InitPhoneInputState)
    /**
     * Tracks the resend request on its own, so a failed resend never changes otpState.
     */
    private val resendCodeState = MutableStateFlow<LoadState>(LoadState.Loaded.INSTANCE)
    /**
     * The event name under which this screen's view is tracked.
     */
    override val viewEventName: String = "verify_phone_number_user_viewed"

    /**
     * The outer lambda's parameters are taken by position: otpState, resendCodeState, the
     * Default message text, the not-loading flag, and the send-again row.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = combine(
        otpState,
        resendCodeState,
        otpState.map { (it as? ErrorMessage.Default)?.message },
        otpState.map { it !is PhoneInputState.LoadingPhoneInputState },
        // The row is limited while the resend cooldown flag is set (SendAgainRowState chooses the mode).
        combine(
            saveStateHandle.getStateFlow(RESEND_COOL_DOWN_KEY, false),
            otpState,
            SendAgainRowState(3, null) as suspend (Boolean, PhoneInputState) -> SyncMode
        )
    ) { otp, isLoading, otpErrorMessage, isPrimaryButtonEnabled, sendAgainRowState ->
        VerifyPhoneUiStateWithHelp(
            phoneNumber = phoneNumber,
            verifyOtpUiState = otp,
            resendUiState = isLoading,
            sendAgainRowState = sendAgainRowState,
            isGetHelpEnabled = isPrimaryButtonEnabled,
            errorMessage = otpErrorMessage,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = VerifyPhoneUiStateWithHelp(
            phoneNumber = phoneNumber,
            verifyOtpUiState = PhoneInputState.InitPhoneInputState,
            resendUiState = LoadState.Loaded.INSTANCE,
            sendAgainRowState = SyncMode.FullSync.INSTANCE,
            isGetHelpEnabled = true,
            errorMessage = null
        )
    )

    /**
     * Starts the cooldown as soon as the ViewModel is created, so the resend row is limited from
     * the start whenever the remote cooldown value is positive.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.ioContext()) {
            startResendCodeCountdown()
        }
    }

    /**
     * Returns the content stored by the Duplicate branch of submitOtpForVerification. If nothing
     * was stored, it builds a default dialog with the submitted number put into the default string
     * and every other field null.
     */
    internal fun getDuplicateErrorContent(): DuplicateErrorContent {
        return saveStateHandle[DUPLICATE_ERROR_CONTENT_KEY] ?: DuplicateErrorContent(
            duplicateMessage = substitutePhoneNumber(StringIds.dialog_duplicate_default_message, submittedPhoneNumber),
            duplicateHelpMessage = null,
            primaryButtonText = null,
            secondaryButtonText = null,
            signupSource = null
        )
    }

    /**
     * Going back to Init lets onSubmit take the next code and makes the Default error text in
     * uiState null again.
     */
    fun clearOtpError() {
        otpState.value = PhoneInputState.InitPhoneInputState
    }


    /**
     * The lock is released as soon as the coroutine is launched, so it only covers this
     * synchronous check; later duplicates are stopped by the otpState check below.
     */
    fun onSubmit(otp: String) {
        // Submissions arriving while another one is being handled are ignored.
        if (submitMutex.tryLock()) {
            try {
                if (otp.hasDigitCount(6) && otp.isDigits()) {
                    // A code sent while the state is Loading, an error or a route is dropped until
                    // clearOtpError resets it to Init.
                    if (otpState.value is PhoneInputState.InitPhoneInputState) {
                        otpState.value = PhoneInputState.LoadingPhoneInputState
                        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                            // The code was checked to be all digits before the launch, so this
                            // holds here.
                            require(otp.isDigits())
                            // Only the PhoneSignup source goes through authentication, and every
                            // other source goes through the verification call.
                            when (launchSource) {
                                PhoneVerificationLaunchSource.PhoneSignup -> submitOtpForSignup(otp)
                                else -> submitOtpForVerification(otp)
                            }
                        }
                    }
                }
            } finally {
                // Unlocking in finally frees the lock even when a check throws, so later
                // submissions are not locked out.
                submitMutex.unlock()
            }
        }
    }

    /**
     * Sets Loading at once, before the request runs, so the UI can show progress straight away.
     */
    fun onResendCodeClicked() {
        trackViewEvent("verify_phone_number_resend_code_cta")
        resendCodeState.value = LoadState.Loading.INSTANCE
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            // This local value hides the field of the same name, which is why the branches write
            // the field through this@VerifyPhoneViewModel.
            val resendCodeState = requestOtp(launchSource, submittedPhoneNumber)
            // The specific error subtypes come before the general ErrorState branch, which only
            // catches errors of any other kind.
            when (resendCodeState) {
                is DataState.StatusState<*> -> {
                    trackViewEvent("verify_phone_number_resend_code_api_success")
                    // Loaded is set only after the countdown has been started, so the resend UI
                    // stays loading while the cooldown value is fetched.
                    withContext(coroutineContextProvider.ioContext()) {
                        startResendCodeCountdown()
                    }
                    this@VerifyPhoneViewModel.resendCodeState.value = LoadState.Loaded.INSTANCE
                }
                is DataState.ErrorState.ApiErrorState<*> -> {
                    // The HTTP status is sent under error_code through mapOfNotNull.
                    trackEvent(
                        "verify_phone_number_resend_code_api_error",
                        mapOfNotNull("error_code" to resendCodeState.httpStatus).toMutableMap()
                    )
                    this@VerifyPhoneViewModel.resendCodeState.value = LoadState.LoadFailure.NetworkFailure.INSTANCE
                }
                is DataState.ErrorState.NoConnectionState<*> -> {
                    this@VerifyPhoneViewModel.resendCodeState.value = LoadState.LoadFailure.ServerFailure.INSTANCE
                }
                is DataState.ErrorState<*> -> {
                    this@VerifyPhoneViewModel.resendCodeState.value = LoadState.LoadFailure.NetworkFailure.INSTANCE
                }
                else -> this@VerifyPhoneViewModel.resendCodeState.value = LoadState.Loaded.INSTANCE
            }
        }
    }

    /**
     * Any current user is cleared first and the call waits for that, so authentication never runs
     * while the old user is still there.
     */
    private suspend fun submitOtpForSignup(otp: String) {
        // Log out any existing user before authenticating.
        clearUserAndWait()
        val request = AuthCredential.Phone(otp = otp, phoneNumber = submittedPhoneNumber)
        val result = authenticate(request)
        when (result) {
            is UserFromTokenResult -> {
                val errorMessage = result.userFacingMessage
                when {
                    // A null status or any status other than 409 gives a Default error, using the
                    // server message or else the otp_invalid string. For example, 400 gives
                    // Default, while 409 gives DeviceLimit.
                    result.httpStatus == null || result.httpStatus != 409 -> {
                        otpState.value = ErrorMessage.Default(
                            errorMessage ?: localizationManager.getStringById(StringIds.otp_invalid)
                        )
                    }
                    else -> {
                        // The bracketed part of the message is the link text.
                        val defaultMessage = (errorMessage?.takeIf {
                            // The server message is used only if it has both brackets; otherwise
                            // the localized default message is used.
                            it.contains("[") && it.contains(
                                "]"
                            )
                        }
                            ?: localizationManager.getStringById(StringIds.otp_device_limit_default_message))
                        // For "Too many devices. [Manage] to continue", linkText is "Manage" and
                        // messageWithLink is "Too many devices. [LINK] to continue".
                        val linkText = defaultMessage.substringAfter("[").substringBefore("]")
                        val messageWithLink = defaultMessage.replace("[$linkText]", "[LINK]")
                        otpState.value = ErrorMessage.DeviceLimit(message = messageWithLink, linkMessage = linkText)
                    }
                }
            }
            is AuthenticationResult.Success -> {
                // A null isCreatedUserIndicator is treated as an existing user.
                if (result.user.isCreatedUserIndicator == true) {
                    // A newly created user goes to onboarding with the original launch source.
                    otpState.value = PhoneInputRouteState.OnboardingRoute(launchSource)
                } else {
                    otpState.value =
                        if (requiresOnboarding.requiresAbandonOnboarding(result.user)) {
                            PhoneInputRouteState.UserLoggedInRoute(PhoneVerificationLaunchSource.Abandon)
                        } else {
                            PhoneInputRouteState.UserLoggedInRoute(launchSource)
                        }
                }
            }
            is UserFromTokenUnauthorized -> {
                // An unauthorized result is shown as NoConnection, not as a code error.
                otpState.value = NoConnection
            }
        }
    }

    /**
     * The submission is tracked before the call, so it is logged whatever the result is.
     */
    private suspend fun submitOtpForVerification(otp: String) {
        trackViewEvent("verify_phone_number_otp_submitted")
        // The invoke object is built and called in a single expression, with the code already
        // known to be all digits.
        val result = VerifyPhoneNumberInvoke(launchSource, verifyPhone, submittedPhoneNumber, otp)()
        otpState.value = when (result) {
            is EmptyDataState -> Generic
            is EmptyErrorState -> NoConnection
            is FallbackEmptyState -> {
                // In this branch verification succeeded, and the route is chosen by checking
                // isSignupFlow first, then isAbandonSource. The notification prompt is asked only
                // for the abandon case, and only when the checker says it should be shown.
                when {
                    isSignupFlow -> PhoneInputRouteState.OnboardingRoute(launchSource)
                    isAbandonSource -> if (permissionHelper.shouldShowPermissionPrompt()) {
                        PhoneInputRouteState.AskNotificationRoute
                    } else {
                        PhoneInputRouteState.FinishedRoute
                    }
                    else -> PhoneInputRouteState.FinishedRoute
                }
            }
            is NetworkVerifyPhone.Error.Api -> ErrorMessage.Default(
                result.message ?: localizationManager.getStringById(StringIds.otp_invalid)
            )
            is NetworkVerifyPhone.Error.Duplicate -> {
                // Copies the server's dialog texts as they are and maps the sign-up source to an
                // auth method, with UNKNOWN mapped to null.
                val content = DuplicateErrorContent(
                    duplicateMessage = result.duplicateErrorMessage,
                    duplicateHelpMessage = result.duplicateHelpErrorMessage,
                    primaryButtonText = result.duplicatePrimaryButtonText,
                    secondaryButtonText = result.duplicateSecondaryButtonText,
                    signupSource = when (result.signupSource) {
                        SignupSource.UNKNOWN -> null
                        SignupSource.EMAIL -> UserAuthenticationMethod.EMAIL
                        SignupSource.PHONE -> UserAuthenticationMethod.PHONE
                        SignupSource.GOOGLE -> UserAuthenticationMethod.GOOGLE
                        SignupSource.FACEBOOK -> UserAuthenticationMethod.FACEBOOK
                    }
                )
                // Saved before DuplicateV2 is emitted, so the content is already in
                // SavedStateHandle when the duplicate dialog reads it through
                // getDuplicateErrorContent.
                saveStateHandle[DUPLICATE_ERROR_CONTENT_KEY] = content
                DuplicateV2
            }
            // SealedEmptyStateMarker is an open interface, so the compiler needs a branch for
            // other implementations; none is returned by the verification.
            else -> Generic
        }
    }

    /**
     * Waits for the remote cooldown value, which is read with a timeout, and sets and schedules
     * nothing when that value is zero or negative.
     */
    private suspend fun startResendCodeCountdown() {
        // For example, a value of 30 becomes 30000 milliseconds of cooldown counted in 1000 ms
        // ticks.
        val timeInSeconds = PhoneVerificationResendCooldown.getIntWithTimeout().toLong()
        if (timeInSeconds > 0) {
            saveStateHandle[RESEND_COOL_DOWN_KEY] = true
            val timeInMillis = TimeUnit.SECONDS.toMillis(timeInSeconds)
            // The countdown timer runs on the looper of the thread that makes it: the main one.
            withContext(coroutineContextProvider.mainContext()) {
                // The tick callback does nothing; the finish callback clears the saved flag, and
                // uiState's inner combine then picks up that change.
                resendCodeTimer.schedule(timeInMillis, 1000L, { }, {
                    saveStateHandle[RESEND_COOL_DOWN_KEY] = false
                })
                resendCodeTimer.start()
            }
        }
    }

    /**
     * Hilt builds the ViewModel through this factory, which supplies the two assisted values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            launchSource: PhoneVerificationLaunchSource,
            phoneNumber: PhoneNumber
        ): VerifyPhoneViewModel
    }

    /**
     * Both SavedStateHandle keys are written and read only in this class, so a renamed key must be
     * changed at every use.
     */
    private companion object {
        const val RESEND_COOL_DOWN_KEY = "resend_cooldown_key"
        const val DUPLICATE_ERROR_CONTENT_KEY = "duplicate_error_content_key"
    }
}
