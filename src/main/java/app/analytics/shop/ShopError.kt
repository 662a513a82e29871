/*
 * Reports button_sdk_error_event with the error description, the merchant URL and, as
 * launch_source, the ShopSource's source value, or null when no source is given.
 */
package app.analytics.shop

import app.shop.source.ShopSource
import com.eldatra.core.common.extensions.mapOfNotNull

data class ShopError(
    val errorDescription: String?,
    val merchantUrl: String?,
    val launchSource: ShopSource?
) : BaseShopEvent(
    "button_sdk_error_event",
    mapOfNotNull(
        "error_description" to errorDescription,
        "merchant_url" to merchantUrl,
        "launch_source" to launchSource?.source
    )
)
