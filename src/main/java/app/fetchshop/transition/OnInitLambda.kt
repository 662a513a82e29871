/*
 * Runs the start-up work of a merchant launch for a ShopMerchantLaunchViewModel. It records the
 * merchant as viewed, asks the view model's ShopLauncher to fetch and launch it, and then turns
 * the returned Result into state. A success records an analytics event and sets
 * LaunchSuccessState. A failure is passed to handleError, which sets the error state.
 */
package app.fetchshop.transition

import app.analytics.shop.MerchantLaunchSuccessEvent
import app.checkout.state.LaunchState
import app.pendingresult.Result
import app.shop.model.ShopMerchant
import app.shop.source.ShopLauncher
import app.shop.source.ShopSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class OnInitLambda(
  private val viewModel: ShopMerchantLaunchViewModel,
) {
  suspend fun onInit() {
    // Args is read once into a local here, but the lambda below reads merchantId from the view
    // model again.
    val args: Args = this@OnInitLambda.viewModel.args
    val shopLauncher: ShopLauncher = this@OnInitLambda.viewModel.fetchShopLauncher
    (this@OnInitLambda.viewModel.shopRepository).saveMerchantViewed(
      timestamp = System.currentTimeMillis(),
      merchantId = args.merchantId,
    )
    // The existing URL comes from a lambda that takes only the first value of the repository's
    // merchant flow. It yields null when that value is null or has no URL.
    val result: Result<String> = shopLauncher
      .fetchAndLaunch(
        customMerchantUrl = args.customMerchantUrl,
        existingMerchantUrl = {
          val merchantFlow: Flow<ShopMerchant?> =
            (this@OnInitLambda.viewModel.shopRepository).getMerchantFlow(
              this@OnInitLambda.viewModel.args.merchantId,
            )
          val merchant: ShopMerchant? = merchantFlow.first()
          val merchantUrl: String? = merchant?.merchantUrl
          merchantUrl
        },
        merchantSource = ShopSource.ShopTypeSource,
        merchantId = args.merchantId,
      )
    if (result is Result.Success) {
      this@OnInitLambda.viewModel.analyticsRecorder.record(
        result =
          MerchantLaunchSuccessEvent(
            merchantId = args.merchantId,
            merchantUrl = result.data,
            parentLaunchSource = args.launchSource,
          ),
      )
      // The analytics event is recorded before the state changes, so observers see success only
      // after the event is written.
      this@OnInitLambda.viewModel.stateFlow.value = LaunchState.LaunchSuccessState
    }
    if (result is Result.Failure) {
      this@OnInitLambda.viewModel.handleError(error = result.error)
    }
  }
}
