/*
 * Declares the merchant flow's navigation destinations, each a route name plus arguments built
 * from this package's argument builders. The graph and terms web view routes also turn values into
 * route strings by passing them, by list position, to NavRoute.Builder.
 */
package app.navigation.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.coroutines2.urlEncode
import app.navigation.route.NavRoute
import com.eldatra.shop.ui.models.DeeplinkArgs
import app.shop.launch.LaunchSource

sealed class MerchantRoute(
    route: String,
    arguments: List<NamedNavArgument>
) : NavRoute(route, arguments) {

    data object MerchantTransition : MerchantRoute(route = "merchant_transition", arguments = emptyList())

    /**
     * The build functions below pick arguments by index: 0 is merchant_id, 1 merchant_url, 2
     * analytics_value and 3 launch_source. Reordering this list changes which value fills which
     * argument.
     */
    data object Graph : MerchantRoute(
        route = "merchant_transition_graph",
        arguments = listOf(
            navArgument(name = "merchant_id", builder = MerchantIdArg),
            navArgument(name = "merchant_url", builder = MerchantUrlArg),
            navArgument(name = "analytics_value", builder = AnalyticsValueArg),
            navArgument(name = "launch_source", builder = LaunchSourceArg)
        )
    ) {

        /**
         * Starts from toRouteString() and sets only merchant_id and launch_source. It never sets
         * merchant_url or analytics_value, whose argument builders default them to null.
         */
        fun buildUrl(merchantId: String?, launchSource: LaunchSource): String {
            return NavRoute.Builder(
                route = this,
                output = toRouteString()
            ).withArgument(
                argument = arguments[0],
                t = merchantId
            ).withArgument(
                argument = arguments[3],
                t = launchSource.name
            ).build()
        }

        /**
         * Unlike buildUrl, this starts from deepLinkUri and fills all four arguments from the
         * deeplink. The merchant URL is passed through urlEncode first, and the safe call skips
         * encoding when it is null.
         */
        fun buildUrlFromArgs(args: DeeplinkArgs, launchSource: LaunchSource): String {
            return NavRoute.Builder(
                route = this,
                output = deepLinkUri
            ).withArgument(
                argument = arguments[0],
                t = args.merchantId
            ).withArgument(
                argument = arguments[1],
                t = args.merchantUrl?.urlEncode()
            ).withArgument(
                argument = arguments[2],
                t = args.analyticsValue
            ).withArgument(
                argument = arguments[3],
                t = launchSource.name
            ).build()
        }
    }

    data object TermsAndConditions : MerchantRoute(
        route = "terms_and_conditions",
        arguments = listOf(
            navArgument(name = "merchant_id", builder = TermsMerchantIdArg)
        )
    )

    data object TermsLinkWebView : MerchantRoute(
        route = "terms_link_web_view",
        arguments = listOf(
            navArgument(name = "terms_link_url", builder = TermsLinkUrlArg)
        )
    ) {

        /**
         * Encodes the URL with urlEncode before placing it as terms_link_url, the only argument of
         * this route.
         */
        fun buildWebViewUrl(url: String): String = NavRoute.Builder(
            route = this,
            output = toRouteString()
        ).withArgument(
            argument = arguments[0],
            t = url.urlEncode()
        ).build()
    }

    data object GenericError : MerchantRoute(
        route = "merchant_transition_generic_error",
        arguments = listOf(
            navArgument(
                name = "custom_error_message",
                builder = CustomErrorMessageArg
            )
        )
    )
}
