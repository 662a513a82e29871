/*
 * Sends the stored redemption's order details on the view model's channel.
 */
package rewards.viewmodels

class RedeemedMerchRefresher(
  private val viewModel: RewardRedeemedMerchDetailsViewModel,
) {
  operator fun invoke() {
    viewModel.eventChannel.send(viewModel.redemption.orderDetails)
  }
}
