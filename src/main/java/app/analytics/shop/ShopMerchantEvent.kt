/*
 * Open base for merchant events: merchant_id and analytics_value come first, and extras keys with
 * those names replace them.
 */
package app.analytics.shop

import com.eldatra.core.common.extensions.mapOfNotNull

open class ShopMerchantEvent(
    eventName: String,
    merchantId: String?,
    analyticsValue: String?,
    extras: Map<String, Any?> = emptyMap()
) : BaseShopEvent(
    eventName,
    mapOfNotNull(
        "merchant_id" to merchantId,
        "analytics_value" to analyticsValue,
    ) + extras
)
