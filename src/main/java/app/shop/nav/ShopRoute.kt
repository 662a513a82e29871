/*
 * Defines the shop navigation destinations as a sealed hierarchy, each passing a route name and a
 * typed argument list to NavRoute. Two routes add helpers that feed values into a Builder to
 * produce a navigable string. Those helpers pick arguments by list index, so the order of each
 * argument list matters.
 */
package app.shop.nav

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.analytics.shop.ShoppingEntryPoint
import app.navigation.route.NavRoute

sealed class ShopRoute(
    route: String,
    arguments: List<NamedNavArgument>,
) : NavRoute(route, arguments) {

    /**
     * The instance's own values become the argument defaults, so navigating to the graph without
     * explicit arguments uses what this instance was created with; any of the three may be null.
     */
    data class Graph(
        val launchSource: String?,
        val encodedArgs: String?,
        val deeplink: String?,
    ) : ShopRoute(
        route = "fetch_shop_graph",
        arguments = listOf(
            navArgument("launch_source") {
                type = NavType.StringType
                nullable = true
                defaultValue = launchSource
            },
            navArgument("encoded_args") {
                type = NavType.StringType
                nullable = true
                defaultValue = encodedArgs
            },
            navArgument("deeplink") {
                type = NavType.StringType
                nullable = true
                defaultValue = deeplink
            }
        )
    )

    data object Home : ShopRoute(
        route = "fetch_shop_home",
        arguments = emptyList()
    )

    /**
     * search_placeholder is non-nullable and has no default, so callers must supply it.
     */
    data object Search : ShopRoute(
        route = "shop_search",
        arguments = listOf(
            navArgument("search_placeholder") {
                type = NavType.StringType
            }
        )
    )

    data object PostConfirmation : ShopRoute(
        route = "post_confirmation",
        arguments = listOf(
            navArgument("merchant_id") {
                type = NavType.StringType
                nullable = true
            },
        )
    )

    data object GenericError : ShopRoute(
        route = "generic_error",
        arguments = listOf(
            navArgument("custom_error_message") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    data object MerchantLaunch : ShopRoute(
        route = "merchant",
        arguments = listOf(
            navArgument("merchant_id") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("merchant_url") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("analytics_value") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("launch_source") { type = NavType.EnumType(ShoppingEntryPoint::class.java) },
        )
    ) {
        // Starts from toRouteString() and fills arguments[0] (merchant_id) and arguments[3]
        // (launch_source), leaving merchant_url and analytics_value at their null defaults.
        // Reordering the list above would silently change which argument receives which value.
        fun buildMerchantUrl(merchantId: String?, launchSource: ShoppingEntryPoint) = Builder(
            route = this,
            output = toRouteString()
        ).withArgument(arguments[0], merchantId)
            .withArgument(arguments[3], launchSource)
            .build()
    }

    data object ViewCategory : ShopRoute(
        route = "shop_view_category",
        arguments = listOf(
            navArgument("category_id") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("launch_source") {
                type = NavType.StringType
                nullable = true
            }
        )
    ) {
        // Starts from deepLinkUri rather than the route string, filling arguments[0] (category_id)
        // and setting arguments[1] (launch_source) to the literal "deeplink".
        fun buildViewCategoryUrl(categoryId: String?) = Builder(
            route = this,
            output = deepLinkUri
        ).withArgument(arguments[0], categoryId)
            .withArgument(arguments[1], "deeplink")
            .build()
    }

    data object EducationVideo : ShopRoute(
        route = "education_video",
        arguments = listOf()
    )
}
