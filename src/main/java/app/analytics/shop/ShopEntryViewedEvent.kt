/*
 * Shop entry viewed event whose launch_source entry stays even when null.
 */
package app.analytics.shop

data class ShopEntryViewedEvent(val launchSource: String?):
    BaseShopEvent(
        "fetch_shop_viewed",
        mapOf("launch_source" to launchSource))
