/*
 * Defines the analytics events for the nearby retailer list and the discover-screen entry point to
 * it. Each one hands a fixed event name and a param map up to MessageEvent. Where a location is
 * given, its coordinates are merged with the other params by map addition.
 */
package analytics.retailer

import app.analytics5.MessageEvent
import app.location.permission.Location2

internal sealed class NearbyRetailerEvent(name: String, params: Map<String, Any>): MessageEvent(name, params) {

    sealed class RetailerListViewed(params: Map<String, Any>): NearbyRetailerEvent(
        name = "retailer_list_viewed",
        params = params
    ) {
        /**
         * A null location adds no coordinates, but retailer_count is always included, so a null
         * location with two retailers sends only retailer_count to 2.
         */
        data class WithLocationPermission(val location: Location2?, val retailerCount: Int): RetailerListViewed(
            (location?.toAnalyticsParams() ?: emptyMap()) + mapOf("retailer_count" to retailerCount)
        )
        /**
         * The caller supplies the whole param map, and the event name stays retailer_list_viewed.
         */
        class RetailerListViewedWithoutLocation(params: Map<String, Any>) : RetailerListViewed(
           params
        )
    }

    class EnableLocationTapped(
        name: String,
        params: Map<String, Any>,
    ): NearbyRetailerEvent(name, params) {
        companion object {
            /**
             * This is a single shared instance, since the event carries no per-call data.
             */
            val enableLocationTapped = EnableLocationTapped(
                "enable_location_tapped",
                mapOf("screen_name" to "nearby_retailer_list")
            )
        }
    }

    class SeeAllOffersTapped(
        name: String,
        params: Map<String, Any>
    ): NearbyRetailerEvent(name, params) {
        companion object {
            val seeAllOffersTapped = SeeAllOffersTapped(
                "see_all_offers_tapped",
                mapOf("screen_name" to "nearby_retailer_list")
            )
        }
    }

    sealed class RetailerListEntrypointEvent(name: String, params: Map<String, Any>): NearbyRetailerEvent(name, params) {

        /**
         * location_permission is sent as a Boolean value, not as a string.
         */
        data class Tapped(
            val hasLocationPermission: Boolean,
        ): RetailerListEntrypointEvent(
            name = "retailer_list_entrypoint_tapped",
            params = mapOf("screen_name" to "discover", "location_permission" to hasLocationPermission)
        )

        data class Viewed(
            val hasLocationPermission: Boolean,
        ): RetailerListEntrypointEvent(
            name = "retailer_list_entrypoint_viewed",
            params = mapOf("screen_name" to "discover", "location_permission" to hasLocationPermission)
        )
    }
}
