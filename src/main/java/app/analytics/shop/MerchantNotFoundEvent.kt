/*
 * Sends merchant_not_found, with page_source defaulting to transition; launch_source gets the
 * LaunchSource object itself, not a string, and these extras override same-named merchant fields.
 */
package app.analytics.shop

import app.shop.launch.LaunchSource
import com.eldatra.core.common.extensions.mapOfNotNull

data class MerchantNotFoundEvent(
    val pageSource: String = "transition",
    val merchantId: String?,
    val analyticsValue: String?,
    val merchantUrl: String?,
    val launchSource: LaunchSource?
): ShopMerchantEvent(
    "merchant_not_found",
    merchantId,
    analyticsValue,
    mapOfNotNull(
        "page_source" to pageSource,
        "merchant_url" to merchantUrl,
        "launch_source" to launchSource
    )
)
