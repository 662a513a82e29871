package onboarding2

import app.environment.DataState
import app.onboarding.GenericErrorEvent
import app.onboarding.InvalidEmailEvent
import app.onboarding.NoConnectionOption
import app.onboarding.SocialNavigationManager.SubmitEvent
import types.UpdateDemographicsLaunchSource
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import kotlinx.coroutines.withContext

/**
 * A child coroutine job for submitting the provided email.
 * There are 2 main jobs to this coroutine, the first will validate the provided email, the second
 * will report the status of the update network call.
 */
internal class BackupLoginSubmitEmailCoroutine(
    private val viewModel: OnboardingBackupLoginViewModel,
    private val email: String
) {
    suspend fun submit() {
        // The submitting state is set before validation, so an invalid email moves straight from
        // submitting to the invalid email state.
        viewModel.stateFlow.value = SubmitEvent.SubmittingEvent// start with indicating we have started a submission event
        val validationResult = viewModel.validationManager.validateEmail(email)
        // An update of the account, not a sign-up: the sign-up invalid-email event is not posted.
        val errorMessage = viewModel.validationManager.emailErrorMessage(validationResult, trackEvent = false)
        // A non-null message means validation failed; no update request is sent in that case.
        if (errorMessage != null) {
            viewModel.stateFlow.value = InvalidEmailEvent(errorMessage)
            return
        }
        val request = UpdateDemographicRequest(
            email = email,
            launchSource = UpdateDemographicsLaunchSource.Onboarding
        )
        // The account update runs on the main context supplied by the provider.
        val result = withContext(viewModel.coroutineContextProvider.mainContext) {
            BackupLoginNetworkStateCoroutine(viewModel, request).fetch()
        }
        // Only a status result counts as submitted. An API error passes on its user-facing
        // message, and any other result becomes a generic error with no message.
        viewModel.stateFlow.value = when (result) {
            is DataState.StatusState -> SubmitEvent.SubmittedEvent
            is DataState.ErrorState.NoConnectionState -> NoConnectionOption
            is DataState.ErrorState.ApiErrorState -> GenericErrorEvent(message = result.userFacingMessage)
            else -> GenericErrorEvent(null)
        }
    }

    /**
     * The secondary coroutine job.
     * This is used for reporting the state of the call through DataState.
     */
    private class BackupLoginNetworkStateCoroutine(
        private val viewModel: OnboardingBackupLoginViewModel,
        private val request: UpdateDemographicRequest
    ) {
        suspend fun fetch() = viewModel.updateUser(request)
    }
}
