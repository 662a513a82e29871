/*
 * Forwards an add-to-home request to shortcutManager.addToHome, moving autoMoveNextScreen ahead of
 * the URL and analytics value.
 */
package app.fetchshop.transition

internal suspend fun FetchShopTransitionViewModel.addToHomeScreen(
    merchantId: String,
    customMerchantUrl: String,
    analyticsValue: String,
    autoMoveNextScreen: Boolean,
) = shortcutManager.addToHome(
    merchantId,
    autoMoveNextScreen,
    customMerchantUrl,
    analyticsValue
)
