/*
 * Models the discover screen's analytics events as a sealed hierarchy. DiscoverViewEvent covers
 * things being viewed and DiscoverScreenEvent covers taps, and each subclass fixes an event name
 * and a parameter map that it hands to MessageEvent. Callers add keys through extras, which are
 * merged last, so an extras key replaces a fixed key of the same name. The viewed Retailer is
 * nested here but extends ImpressionEvent, so it is not a DiscoverEvent, and it supplies eventName
 * and properties by overriding them.
 */
package discover.analytics

import app.analytics5.EventDefaults
import app.analytics5.MessageEvent
import impressions.ImpressionEvent

sealed class DiscoverEvent(name: String, params: Map<String, Any>) :
    MessageEvent(name, params) {
    sealed class DiscoverViewEvent(name: String, params: Map<String, Any>) :
        DiscoverEvent(name, params) {
        /**
         * Only this view event takes a retailer id and list index, so each logo impression can be
         * told apart.
         */
        data class Retailer(
            val retailerId: String,
            val index: Int,
            val extras: Map<String, Any>
        ) :
            ImpressionEvent() {
            override val eventName = "retailer_logo_viewed"

            /**
             * Map plus applies left to right: keys from EventDefaults.commonProperties replace the
             * fixed ones, and extras replace both. For example, extras of screen_name to home
             * yields screen_name home.
             */
            override val properties =
                mapOf(
                    "index" to index,
                    "retailer_id" to retailerId,
                    "screen_name" to "discover",
                    "location_permission" to true
                ) + EventDefaults.commonProperties + extras
        }

        /**
         * Sends section_name rather than location_permission, unlike EntryPoint and the tap events
         * other than PermissionCard.
         */
        data class PermissionCard(
            val extras: Map<String, Any> = emptyMap()
        ) : DiscoverViewEvent(
            name = "enable_location_viewed",
            params =
            mapOf(
                "screen_name" to "discover",
                "section_name" to "enable_location"
            ) + extras
        )

        data class EntryPoint(
            val extras: Map<String, Any> = emptyMap()
        ) : DiscoverViewEvent(
            name = "retailer_list_entrypoint_viewed",
            params =
            mapOf(
                "screen_name" to "discover",
                "location_permission" to true
            ) + extras
        )
    }

    sealed class DiscoverScreenEvent(name: String, params: Map<String, Any>) :
        DiscoverEvent(name, params) {
        /**
         * Has the same four keys as the viewed Retailer but adds no
         * EventDefaults.commonProperties, and it goes through MessageEvent instead of
         * ImpressionEvent.
         */
        data class Retailer(
            val retailerId: String,
            val index: Int,
            val extras: Map<String, Any>
        ) :
            DiscoverScreenEvent(
                name = "retailer_logo_tapped",
                params =
                mapOf(
                    "index" to index,
                    "screen_name" to "discover",
                    "retailer_id" to retailerId,
                    "location_permission" to true
                ) + extras
            )

        data class PermissionCard(
            val extras: Map<String, Any> = emptyMap()
        ) : DiscoverScreenEvent(
            name = "enable_location_tapped",
            params =
            mapOf(
                "screen_name" to "discover",
                "section_name" to "enable_location"
            ) + extras
        )

        /**
         * Nearby and SeeMore build identical parameters and differ only in their event names.
         */
        data class Nearby(
            val extras: Map<String, Any> = emptyMap()
        ) : DiscoverScreenEvent(
            name = "retailer_list_entrypoint_tapped",
            params =
            mapOf(
                "screen_name" to "discover",
                "location_permission" to true
            ) + extras
        )

        data class SeeMore(
            val extras: Map<String, Any> = emptyMap()
        ) : DiscoverScreenEvent(
            name = "retailer_list_entrypoint_see_more_tapped",
            params =
            mapOf(
                "screen_name" to "discover",
                "location_permission" to true
            ) + extras
        )
    }
}
