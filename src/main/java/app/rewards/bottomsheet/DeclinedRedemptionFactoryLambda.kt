/*
 * Wraps a redemption in a reusable callback that builds a RejectedRedemptionViewModel from the
 * given factory, using the same create(redemption) call that the canceled sheet writes inline.
 */
package app.rewards.bottomsheet

import app.rewards.model2.RewardItem
import rewards.viewmodels.RejectedRedemptionViewModel

internal class DeclinedRedemptionFactoryLambda(private val redemption: RewardItem) : Function1<RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory, RejectedRedemptionViewModel> {
    override fun invoke(factory: RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory): RejectedRedemptionViewModel {
        return factory.create(this.redemption)
    }
}
