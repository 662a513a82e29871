/*
 * Shop event for a merchant deeplink, sending merchant id, URL, launch source and analytics value
 * through mapOfNotNull under snake_case keys.
 */
package app.analytics.shop

import com.eldatra.core.common.extensions.mapOfNotNull

data class DeeplinkToMerchantEvent(
    val merchantId: String?,
    val merchantUrl: String?,
    val launchSource: String?,
    val analyticsValue: String?
) : BaseShopEvent(
    "deeplink_to_shop_merchant",
    mapOfNotNull(
        "merchant_id" to merchantId,
        "merchant_url" to merchantUrl,
        "launch_source" to launchSource,
        "analytics_value" to analyticsValue
    )
)
