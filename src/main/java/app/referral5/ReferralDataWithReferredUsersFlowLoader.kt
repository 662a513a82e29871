/*
 * Loading here only asks the repository to save its settings.
 */
package app.referral5

class ReferralDataWithReferredUsersFlowLoader(
    val repository: DefaultReferralsRepository,
) {
    suspend fun load() {
        repository.saveSettings()
    }
}
