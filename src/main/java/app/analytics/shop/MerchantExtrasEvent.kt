/*
 * Open base putting merchant_id first; an extras merchant_id key replaces it.
 */
package app.analytics.shop

open class MerchantExtrasEvent(
    eventName: String,
    extras: Map<String, Any?>,
    merchantId: String?,
) : BaseShopEvent(
    eventName,
    mapOf("merchant_id" to merchantId) + extras,
)
