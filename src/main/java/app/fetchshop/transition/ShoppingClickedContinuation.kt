/*
 * Launches the merchant from the transition screen: it raises the loading flag, records the view
 * unless launched from DISCOVER, opens the custom URL or else the given deeplink, then reports
 * success through analytics and the dialog state or hands the failure to handleShoppingFailure.
 */
package app.fetchshop.transition

import app.analytics.shop.MerchantLaunchSuccessEvent
import app.analytics.shop.ShoppingEntryPoint
import app.checkout.state.LaunchEvent
import app.pendingresult.Result
import app.shop.launch.LaunchSource
import app.shop.source.ShopSource

internal suspend fun FetchShopTransitionViewModel.shoppingClicked(
    deeplink: String,
): Unit = run {
    loadingState.value = true
    if (args.launchSource != LaunchSource.DISCOVER) {
        shopRepository.saveMerchantViewed(System.currentTimeMillis(), args.merchantId)
    }
    // The deeplink (the merchant's url) is the fallback when the launch has no custom URL.
    when (
        val result = fetchShopLauncher.launch(
            url = args.customMerchantUrl ?: deeplink,
            merchantId = args.merchantId,
            source = ShopSource.Shop,
        )
    ) {
        is Result.Success -> {
            // The event's merchantUrl is the value returned by the launcher, not the requested
            // URL.
            analyticsRecorder.onFinished(
                MerchantLaunchSuccessEvent(
                    merchantId = args.merchantId,
                    merchantUrl = result.value,
                    launchSource = ShoppingEntryPoint.TRANSITION,
                )
            )
            _dialogState.value = LaunchEvent.OnFinishedSuccessfully
        }

        is Result.Failure -> handleShoppingFailure(result.exception ?: Exception(result.message))
    }
}
