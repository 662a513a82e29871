package marketing

import timber.log.Timber
import javax.inject.Inject

/**
 * MarketingConsentManager for MainActivity's login-time call.
 * The app has no marketing-consent endpoint or store; consent fields arrive with the user (DefaultUserRepository.mergeUpdatedUserDemographics).
 * So sync only logs that it ran; it sends and stores nothing.
 */
class DefaultMarketingConsentManager @Inject constructor() : MarketingConsentManager {
    /**
     * It does no I/O and never suspends, so the login-time call returns at once.
     */
    override suspend fun sync() {
        Timber.d("MarketingConsentManager.sync: nothing to do")
    }
}
