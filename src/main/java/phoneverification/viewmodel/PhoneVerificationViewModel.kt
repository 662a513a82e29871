/*
 * Drives a phone OTP verification screen: it checks and submits a six-digit code, asks for a new
 * code on request, and runs a resend cooldown. Three Compose state holders (submission result,
 * resend result and cooldown flag) are read through snapshotFlow. They are combined with the
 * LorlaTec flow into one StateFlow, combinedState, for the UI. The cooldown starts once at
 * construction and again after each StatusState resend result. A StatusState from verification
 * blocks later submits until resetUiState is called.
 */
package phoneverification.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.diagnostics.CountdownController
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.infra.RepeatingScheduler
import app.phone.verification.PhoneNumber
import app.ui.util.isDigits
import app.user.repository.DefaultUserRepository
import auth.verification.LoadState
import auth.verification.PhoneInputState
import auth.verification.VerifyPhoneUiState
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.PhoneVerificationResendCooldown
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.LocalizationManager
import phoneverification.OtpManager
import profilecompletion.usecases.LorlaTecFlowFactory
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Constructor parameters without val are used only during construction: the timer is kept as a
 * field, the LorlaTec factory and localization manager feed combinedState, and eventBus goes to
 * the base class.
 */
class PhoneVerificationViewModel(
    private val submittedPhoneNumber: PhoneNumber,
    private val launchSource: PhoneVerificationLaunchSource,
    override val remoteConfig: RemoteConfig,
    internal val otpManager: OtpManager,
    internal val savedStateHandle: SavedStateHandle,
    private val userRepository: DefaultUserRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    resendCodeTimer: CountdownController,
    showLorlaTecFlowUseCase: LorlaTecFlowFactory,
    localizationManager: LocalizationManager,
    eventBus: EventBus,
) :
    PhoneVerificationBaseViewModel(
        eventBus,
        launchSource
    ),
    RemoteConfigProvider {
    /**
     * Held under the RepeatingScheduler type; startResendCodeCountdown calls schedule before start
     * on every cooldown run.
     */
    private val resendCodeTimer: RepeatingScheduler = resendCodeTimer

    /**
     * Formatted on first access, then reused for every VerifyPhoneUiState, including
     * combinedState's initial value.
     */
    private val maskedPhoneNumber by lazy { PhoneNumber.PhoneNumberFormatter.format(submittedPhoneNumber) }

    override val viewEventName = "verify_phone_number_user_viewed"

    /**
     * With structural equality, writing a value equal to the current one is not a change, so
     * snapshotFlow does not emit it again.
     */
    private val _uiState = mutableStateOf<DataState<Void?>>(DataState.DefaultState(), structuralEqualityPolicy())
    val uiState: DataState<Void?>
        get() = _uiState.value

    private val _resendCodeState =
        mutableStateOf<DataState<*>>(DataState.DefaultState<Void?>(), structuralEqualityPolicy())

    /**
     * True from the start of a cooldown until the timer's onFinished callback runs.
     */
    private val _resendCooldownActive = mutableStateOf(false, structuralEqualityPolicy())

    /**
     * Each inner flow and the outer one use WhileSubscribed(5000): upstream stays active for 5
     * seconds after the last collector leaves, then restarts on the next collection. Until the
     * inner flows emit, their initial values InitPhoneInputState and Loaded feed the outer
     * combine.
     */
    val combinedState: StateFlow<VerifyPhoneUiState> =
        combine(
            combine(
                snapshotFlow { uiState },
                showLorlaTecFlowUseCase.createLorlaTecFlow(),
                VerifyOtpUiState(localizationManager, null) as suspend (DataState<Void?>, Boolean) -> PhoneInputState,
            ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PhoneInputState.InitPhoneInputState),
            snapshotFlow { _resendCodeState.value }
                .mapLatest(VerifyPhoneResendUiState(2, null) as suspend (DataState<*>) -> LoadState)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadState.Loaded.INSTANCE),
            snapshotFlow { _resendCooldownActive.value },
        ) { phoneInputState, resendLoadState, resendCooldownActive ->
            VerifyPhoneUiState(maskedPhoneNumber, phoneInputState, resendLoadState, resendCooldownActive)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            VerifyPhoneUiState(maskedPhoneNumber, PhoneInputState.InitPhoneInputState, LoadState.Loaded.INSTANCE, false),
        )

    /**
     * Starts the first cooldown as soon as the view model is created, before any resend.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.ioContext()) {
            startResendCodeCountdown()
        }
    }

    fun onSubmit(submittedOtp: String) {
        // Ignores submits while a request is running or after a StatusState result; resetUiState
        // allows submission again.
        if (uiState is DataState.LoadingState || uiState is DataState.StatusState) {
            return
        }

        // For example, "12345" (five characters) or "12a456" is dropped with no state change and
        // no tracking event.
        if (submittedOtp.length != 6 || !submittedOtp.isDigits()) {
            return
        }

        trackViewEvent("verify_phone_number_otp_submitted")

        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            _uiState.value = DataState.LoadingState()

            val result =
                userRepository.verifyPhoneNumber(launchSource, submittedPhoneNumber, submittedOtp)

            // Records completion in the SavedStateHandle so it survives process recreation.
            if (result is DataState.StatusState) {
                savedStateHandle["is_verification_finished"] = true
            }

            // Written after the saved-state flag, so a StatusState reaches uiState observers only
            // once the flag is set.
            _uiState.value = result
        }
    }

    fun onResendCodeClicked() {
        viewModelScope.launch {
            _resendCodeState.value = DataState.LoadingState<Void?>()

            val result =
                userRepository.requestPhoneOtp(launchSource, submittedPhoneNumber)

            // The countdown starts before _resendCodeState takes the result, so the cooldown flag
            // is already true when the result reaches the UI, unless the cooldown is zero or less.
            if (result is DataState.StatusState) {
                trackViewEvent("verify_phone_number_resend_code_api_success")
                withContext(coroutineContextProvider.ioContext()) {
                    startResendCodeCountdown()
                }
            } else {
                // httpStatus is read only from ApiErrorState; any other result gives null and so
                // an empty property map.
                val errorCode =
                    (result as? DataState.ErrorState.ApiErrorState)?.httpStatus

                // Only keys with a non-null value are reported
                val extraProperties =
                    listOf(
                        "error_code" to errorCode,
                    ).mapNotNull { (key, value) ->
                        value?.let { key to value }
                    }.toMap()

                trackEvent(
                    "verify_phone_number_resend_code_api_error",
                    extraProperties.toMutableMap(),
                )
            }

            // Set last in both branches, replacing the LoadingState set at the start.
            _resendCodeState.value = result
        }
    }

    /**
     * Returns submission to DefaultState, which lets onSubmit run again after a StatusState.
     */
    fun resetUiState() {
        _uiState.value = DataState.DefaultState()
    }

    private suspend fun startResendCodeCountdown() {
        // Cooldown length in seconds, read from remote config through getIntWithTimeout.
        val resendCooldownSeconds = PhoneVerificationResendCooldown.getIntWithTimeout()

        // A zero or negative value skips the timer and leaves _resendCooldownActive as it was.
        if (resendCooldownSeconds <= 0) {
            return
        }

        _resendCooldownActive.value = true

        // For example, 30 seconds becomes a 30_000 ms run ticking every 1_000 ms. Ticks are
        // ignored, and only onFinish clears the flag. The timer is made and started on the main
        // thread: its handler needs that thread's looper (the callers run this on the io context).
        withContext(coroutineContextProvider.mainContext()) {
            resendCodeTimer.schedule(
                millisInFuture = TimeUnit.SECONDS.toMillis(resendCooldownSeconds.toLong()),
                countDownInterval = 1_000L,
                onTick = { },
                onFinished = {
                    _resendCooldownActive.value = false
                },
            )

            resendCodeTimer.start()
        }
    }

    /**
     * Takes only the launch source and phone number; every other constructor argument must come
     * from the implementing class.
     */
    interface VerifyPhoneViewModelFactory {
        fun create(
            launchSource: PhoneVerificationLaunchSource,
            submittedPhoneNumber: PhoneNumber,
        ): PhoneVerificationViewModel
    }
}
