/*
 * Runs one social-account link attempt for OnboardingBackupLoginViewModel and turns its outcome
 * into a submit event on the view model's stateFlow, recording a success analytics event before
 * linking.
 */
package onboarding2

import account.link.DuplicateLink
import account.link.IdleState
import account.link.LoadingState
import account.link.SocialLinkResult
import app.analytics.events6.AnalyticsEvents
import app.onboarding.AuthCredential.SocialCredential
import app.onboarding.DuplicateEvent
import app.onboarding.GenericErrorEvent
import app.onboarding.NoConnectionOption
import app.onboarding.SocialNavigationManager.SubmitEvent.IdleEvent
import app.onboarding.SocialNavigationManager.SubmitEvent.SubmittedEvent
import app.onboarding.SocialNavigationManager.SubmitEvent.SubmittingEvent

class SocialLinkingCoroutine(
    private val viewModel: OnboardingBackupLoginViewModel,
    private val credential: SocialCredential,
) {
    suspend operator fun invoke() {
        // Published first, so the screen shows submitting even when the token check below fails.
        viewModel.stateFlow.value = SubmittingEvent
        // A blank token reports failure and returns before analytics or linking; this method
        // itself leaves stateFlow at SubmittingEvent.
        if (credential.token.isBlank()) {
            viewModel.onAuthMethodFailed(credential.authMethod, Exception("token is null"))
            return
        }

        val origin = viewModel.origin
        // Recorded before linkSocial, so it is counted even when linking later fails.
        val action = AnalyticsEvents.SocialAuthSuccessful(authMethod = credential.authMethod, launchSource = origin)
        viewModel.analyticsRecorder.onFinished(action)

        val result = viewModel.linkSocial(credential, origin)
        // LoadingState maps to a generic error with no message, while IdleState maps to the
        // no-connection option.
        viewModel.stateFlow.value = when (result) {
            is LoadingState -> GenericErrorEvent(null)
            is SocialLinkResult.Failure -> GenericErrorEvent(result.message)
            is DuplicateLink -> DuplicateEvent(message = result.message)
            is IdleState -> NoConnectionOption
            SocialLinkResult.CancelledLink -> IdleEvent
            SocialLinkResult.SkippedLink -> SubmittingEvent
            is SocialLinkResult.Success -> SubmittedEvent
        }
    }
}
