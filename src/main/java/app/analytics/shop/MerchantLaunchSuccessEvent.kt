/*
 * Launch-success event whose launch_source is the entry point's name in lowercase, so a name FOO
 * is sent as foo, and null stays null.
 */
package app.analytics.shop

import com.eldatra.core.common.extensions.mapOfNotNull

data class MerchantLaunchSuccessEvent(
    val merchantId: String?,
    val merchantUrl: String?,
    val launchSource: ShoppingEntryPoint?,
) : BaseShopEvent(
    "go_shopping_launch_success",
    mapOfNotNull(
        "merchant_id" to merchantId,
        "merchant_url" to merchantUrl,
        "launch_source" to launchSource?.name?.lowercase(),
    ),
)
