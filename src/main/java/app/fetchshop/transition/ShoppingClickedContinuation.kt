package app.fetchshop.transition

import app.analytics.shop.MerchantLaunchSuccessEvent
import app.analytics.shop.ShoppingEntryPoint
import app.checkout.state.LaunchEvent
import app.pendingresult.Result
import app.shop.launch.LaunchSource
import app.shop.source.ShopTypeSource

/**
 * Launches the merchant and reports the outcome through the dialog state.
 */
internal suspend fun FetchShopTransitionViewModel.shoppingClicked(
    deeplink: String,
): Unit = run {
    // Set first so the UI shows launching while the suspending launch runs.
    loadingState.value = true
    // Launches from the discover source are not recorded as viewed merchants.
    if (args.launchSource != LaunchSource.DISCOVER) {
        shopRepository.saveMerchantViewed(System.currentTimeMillis(), args.merchantId)
    }
    // The deeplink is passed as a lazy fallback, used if the custom URL can't be launched.
    when (
        val result = fetchShopLauncher.launch(
            merchantUrl = args.customMerchantUrl,
            fallbackUrl = { deeplink },
            shopType = ShopTypeSource,
            source = args.merchantId
        )
    ) {
        is Result.Success -> {
            // The success event records the URL actually opened, which may be the fallback.
            analyticsRecorder.logEvent(
                event = MerchantLaunchSuccessEvent(
                    merchantId = args.merchantId,
                    merchantLaunchUrl = result.value,
                    shoppingEntryPoint = ShoppingEntryPoint.TRANSITION,
                )
            )
            // loadingState is left true on success; the screen is expected to finish.
            _dialogState.value = LaunchEvent.OnFinishedSuccessfully
        }

        is Result.Failure -> handleShoppingFailure(result.exception)
    }
}
