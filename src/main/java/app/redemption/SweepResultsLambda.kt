package app.redemption

import app.rewards.model2.SweepstakeResults

/**
 * Bound to one sweepstake id; each invoke refetches results for that id.
 */
class SweepResultsLambda(val useCase: SweepResultsUseCase, val sweepId: String) {
    suspend operator fun invoke(): SweepstakeResults? {
        // Without a user id there are no results to fetch
        val userId = useCase.userRepository.getUserId() ?: return null
        // Fetched for the current user only; null comes back before any repository call when no
        // user id exists.
        return useCase.rewardsRepository.getSweepResults(userId, sweepId)
    }
}
