/*
 * Loads the first redemption emitted for the view model's id and stores it on the view model.
 */
package rewards.viewmodels

import app.rewards.model2.MerchRedemption
import kotlinx.coroutines.flow.first

class RedeemedMerchLoader(
  private val viewModel: RewardRedeemedMerchDetailsViewModel,
) {
  suspend operator fun invoke(): Unit {
    val initialRedemption = viewModel.repository.getMerchantDetails(viewModel.redemptionId).first()
    // A result that is not merch leaves the old value in place.
    viewModel.redemption = initialRedemption as? MerchRedemption ?: viewModel.redemption
  }
}
