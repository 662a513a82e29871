package app.repos.continuations

import flags.DailyRewardSemaphore
import semaphores.isEnabled

/**
 * Triggers the daily reward precompute call for the current user unless the flag is enabled.
 * Returns null when no user id is stored.
 */
class PrecomputeSponsorEligibilityFetch constructor(
    val repository: DailyRewardRepository
) {
    suspend operator fun invoke(): Unit? {
        // Without a stored user id nothing is sent and null tells the caller so.
        val userId = repository.userRepository.localDataSource.currentUserId() ?: kotlin.run {
            return null
        }
        // The call is made only while the PRECOMPUTE flag is off; either way Unit is returned.
        if (repository.isEnabled(DailyRewardSemaphore.PRECOMPUTE).not()) {
            // A single attempt: shouldRetry is false.
            repository.networkCallFactory.execute(shouldRetry = false) { 
                val finalPath = "/daily-reward/precompute/" + userId
                repository.dailyRewardService.precompute(path = finalPath, testMode = "false") 
            }
        }
        return Unit
    }
}
