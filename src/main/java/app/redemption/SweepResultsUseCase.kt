package app.redemption

import app.redemption3.RewardsRepository
import app.rewards.model2.SweepstakeResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rewards.redemption3.DefaultRewardsRepository
import userapi.UserRepository

/**
 * Bundles the repositories the sweep results lambda reads from.
 */
class SweepResultsUseCase(
    rewardsRepository: DefaultRewardsRepository,
    val userRepository: UserRepository,
) {
    /**
     * Narrows the injected default repository to its interface type.
     */
    val rewardsRepository: RewardsRepository = rewardsRepository

    /** The results of sweepstake [sweepId] for the signed-in user, fetched on collection (null when there are none). */
    operator fun invoke(sweepId: String): Flow<SweepstakeResults?> = flow { emit(SweepResultsLambda(this@SweepResultsUseCase, sweepId)()) }
}
