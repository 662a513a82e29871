/*
 * Sends go_shopping with the merchant fields plus a did_user_tap flag.
 */
package app.analytics.shop

data class GoShoppingEvent(val merchantId: String?, val didUserTap: Boolean, val analyticsValue: String?):
    ShopMerchantEvent(
        "go_shopping",
        merchantId,
        analyticsValue,
        mapOf("did_user_tap" to didUserTap)
    )
