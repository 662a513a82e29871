/*
 * Performs post-signup setup for one user: starts two background jobs, writes signup flags and
 * session state, reports the signup to analytics, and waits for both jobs before returning. All
 * collaborators come from the SetupUserAfterSignupUseCase holder.
 */
package auth.usecases

import androidx.core.content.edit
import app.analytics.events6.SignedUpAnalyticEvent
import app.feature.FeatureStatus
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import playback.analytics.VideoViewOutcome

class SetupUserAfterSignupInvoke internal constructor(
    private val useCaseDependencies: SetupUserAfterSignupUseCase,
    private val authenticationMethod: UserAuthenticationMethod,
    private val user: User
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(useCaseDependencies) {
        // Both jobs start on the default context before the steps below, so they run alongside
        // them; awaitAll at the end waits for them and rethrows a failure.
        val applyReferralCode = scope.async(coroutineContextProvider.defaultContext) {
            referralTrackingHelper.applyTrackedReferralCode(false)
        }

        val updateDorleBex = scope.async(coroutineContextProvider.defaultContext) {
            iterableRemovalHelper.updateDorleBex(user, FeatureStatus.NOT_DETERMINED)
        }

        headerFactory.action = "app_signup"
        sharedPreferences.edit {
            putBoolean("should_fire_ui_sign_up", true)
            putBoolean("user_did_signup", true)
            putBoolean("onboarding_is_new_user", true)
        }
        userRepository.setFirstAppSession(true)
        // first() suspends until the events flow emits; a non-null first value enables the clubs
        // repository.
        val hasPromoCodeValue = clubsRepository.events.first() != null
        clubsRepository.setEnabled(hasPromoCodeValue)

        val signUpSource = authenticationMethod.getAnalyticsValue()
        analyticsEventHandler.signUpSource(signUpSource)

        with(coldStartVideoManager) {
            // Read before the reset, so the event reports the prior outcome.
            val videoViewOutcome = videoStatus
            analyticsRecorder.onFinished(SignedUpAnalyticEvent(deviceId, videoViewOutcome))
            setVideoStatus(VideoViewOutcome.NOT_VIEWED)
        }

        listOf(applyReferralCode, updateDorleBex).awaitAll()
    }
}
