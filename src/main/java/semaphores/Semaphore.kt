package semaphores

import app.flags8.FeatureFlag

/**
 * Semaphores the referral screens check through [SemaphoreRepository.isSemaphoreEnabled].
 */
enum class Semaphore(private val remoteKey: String) : FeatureFlag {
    /**
     * The constructor value is the server key, kept apart from the entry name.
     */
    REFERRAL_EARNED_TAB("referral_earned_tab");

    override fun key(): String = remoteKey
}
