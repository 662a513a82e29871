/*
 * Holds the default rewards repository, exposed only through the RewardsRepository interface type.
 */
package app.redemption

import app.redemption3.RewardsRepository
import rewards.redemption3.DefaultRewardsRepository

class MerchRewardUseCase(
    rewardsRepository: DefaultRewardsRepository,
) {
    val rewardsRepository: RewardsRepository = rewardsRepository
}
