package app.me.domain

import app.analytics.AnalyticsHandler
import analytics2.AnalyticsEvent
import app.environment.DataState
import app.user.repository.ResendDeviceVerificationEmailAction
import app.user.repository.UserRepository
import kotlinx.coroutines.withContext

/**
 * Usecase to send a device verification email to the user and report the result to analytics.
 */
class SendDeviceVerificationEmailUseCase(
    private val analyticsEventHandler: AnalyticsHandler,
    private val userRepository: UserRepository,
) {

    /**
     * Sends a device verification email to the user and logs whether it succeeded.
     */
    suspend operator fun invoke() {
        // The resend runs on the repository's own coroutine context rather than the caller's, so
        // the caller's dispatcher never performs the repository work.
        val resendEmailResult = withContext(userRepository.coroutineContextProvider.getCoroutineContext()) {
            ResendDeviceVerificationEmailAction(userRepository = userRepository).execute("")
        }

        // Analytics is reported only after the resend returns; any result other than
        // SuccessDataState, including error states, is logged as "failure".
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "unverified_device_resend",
                mapOf("result" to if (resendEmailResult is DataState.SuccessDataState) "success" else "failure")
            )
        )
    }
}
