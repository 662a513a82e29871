package app.auth.onboarding

import com.eldatra.auth.domain.configs.OnboardingAbandonFlowEnabled
import com.eldatra.user.data.api.models.User
import remoteconfig.RemoteConfig

class RequiresAbandonOnboardingUseCase constructor(
    private val remoteConfig: RemoteConfig,
) {

    /**
     * Determines if a user requires to abandon the onboarding flow.
     * A user needs to abandon the onboarding only if all the following conditions are met:
     *  1. abandon onboarding feature flag is enabled
     *  2. user has submitted onboarding
     *  3. user has no onboarding completion date
     *
     *  @param user user for evaluation
     */
    suspend fun requiresAbandonOnboarding(
        user: User,
    ): Boolean {
        // Suspends until the remote flag value is available, so callers must be in a coroutine.
        val isAbandonEnabled = remoteConfig.awaitBoolean(OnboardingAbandonFlowEnabled)
        return if (isAbandonEnabled) {
            // A null, empty or whitespace-only completion date all count as not completed.
            user.hasSubmittedOnboarding() && user.onboardingCompletedDate.isNullOrBlank()
        } else {
            false
        }
    }
}
