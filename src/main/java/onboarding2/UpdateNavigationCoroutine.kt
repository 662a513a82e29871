/*
 * Publishes the finish state after a submit: Finished gets true only when the clubs repository
 * yields an event and the referral-skip kill switch reads false.
 */
package onboarding2

import app.onboarding.OnboardingFinishState
import com.eldatra.auth.data.api.configs.PromoReferralSkipKillSwitch
import kotlinx.coroutines.flow.firstOrNull
import remote.flow.getBooleanWithTimeout

internal class UpdateNavigationCoroutine(private val viewModel: OnboardingAboutViewModel) {
    suspend operator fun invoke() {
        // Suspends until the first event; null only if the flow completes empty.
        val promoCode = viewModel.clubsRepository.events.firstOrNull()

        viewModel.updateState.value = OnboardingFinishState.Finished(
            promoCode != null
                    && !(with(viewModel) { PromoReferralSkipKillSwitch.getBooleanWithTimeout() } as Boolean),
        )
    }
}
