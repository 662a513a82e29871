/*
 * Defines the retailer navigation destinations as a sealed set of singleton routes, each passing a
 * fixed name and argument list to NavRoute. Private constructors leave each Instance as the way to
 * obtain a route, and equality goes by class rather than identity. Three routes carry no
 * arguments; the details route carries five and can also turn them into a deep link Uri.
 */
package app.retailer.navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import app.location.permission.Location2
import app.navigation.route.NavRoute
import app.retailer.navigation.RetailerNavArgs.latitudeArg
import app.retailer.navigation.RetailerNavArgs.longitudeArg
import app.retailer.navigation.RetailerNavArgs.retailerIdArg
import app.retailer.navigation.RetailerNavArgs.retailerNameArg
import app.retailer.navigation.RetailerNavArgs.retailerUrlArg

sealed class RetailerRoute(
    name: String,
    args: List<NamedNavArgument>
) : NavRoute(name, args) {

    class BelviNoGraphRoute private constructor() : RetailerRoute(
        name = "retailer_location_graph",
        args = emptyList()
    ) {
        override fun toString() = "Graph"

        /**
         * Any two objects of this class are equal, so comparisons never depend on which object is
         * held; the fixed hash keeps that consistent.
         */
        override fun equals(other: Any?) =
            this === other || other is BelviNoGraphRoute

        override fun hashCode() = 1057584621

        companion object {
            val Instance = BelviNoGraphRoute()
        }
    }

    class HypeVideoRoute private constructor() : RetailerRoute(
        name = "retailer_hype_video",
        args = emptyList()
    ) {
        override fun toString() = "HypeVideo"

        override fun equals(other: Any?) = this === other || other is HypeVideoRoute

        override fun hashCode() = -2119490956

        companion object {
            val Instance = HypeVideoRoute()
        }
    }

    class DorvaLioRoute private constructor() : RetailerRoute(
        name = "nearby_retailer_list",
        args = emptyList()
    ) {

        override fun toString() = "DorvaLio"

        override fun equals(other: Any?) =
            this === other || other is DorvaLioRoute

        override fun hashCode() = 1212441507

        companion object {
            val Instance = DorvaLioRoute()
        }
    }

    /**
     * The one route with arguments: id, name, logo URL, latitude and longitude, in that order.
     */
    class RetailerDetailsRoute private constructor() : RetailerRoute(
        name = "retailer_details",
        args = listOf(
            retailerIdArg,
            retailerNameArg,
            retailerUrlArg,
            latitudeArg,
            longitudeArg
        )
    ) {

        override fun toString() = "RetailerDetails"

        override fun equals(other: Any?) =
            this === other || other is RetailerDetailsRoute

        override fun hashCode() = -286814959

        /**
         * Fills the same arguments as NavigateToRetailerDetails but starts from deepLinkUri and
         * parses the result into a Uri; the URL is encoded first so it stays a single component.
         */
        fun buildDetailsUri(
            retailerId: String,
            retailerName: String,
            retailerUrl: String?,
            location: Location2?
        ): Uri =
            Uri.parse(
                Builder(this, deepLinkUri)
                    .withArgument(retailerIdArg, retailerId)
                    .withArgument(retailerNameArg, retailerName)
                    .withArgument(retailerUrlArg, Uri.encode(retailerUrl))
                    .withArgument(latitudeArg, location?.latitude)
                    .withArgument(longitudeArg, location?.longitude)
                    .build()
            )

        companion object {
            val Instance = RetailerDetailsRoute()
        }
    }
}
