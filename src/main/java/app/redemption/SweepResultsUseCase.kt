package app.redemption

import app.redemption3.RewardsRepository
import rewards.redemption3.DefaultRewardsRepository
import user.UserRepository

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
}
