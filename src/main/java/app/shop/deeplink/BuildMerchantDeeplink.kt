/*
 * Decodes an optional URL-safe Base64 JSON payload into DeeplinkArgs and turns it into a merchant
 * navigation URL string, using the injected DeeplinkManager for Moshi and error reporting.
 * Expedited args build a merchant-launch route directly, and all others go through the merchant
 * graph's URL builder. A null payload, bad Base64 or a failed parse returns null.
 */
package app.shop.deeplink

import app.analytics.shop.ShoppingEntryPoint
import app.coroutines2.urlEncode
import app.navigation.args.MerchantRoute
import app.navigation.route.NavRoute
import app.shop.launch.LaunchSource
import app.shop.nav.ShopRoute
import com.eldatra.shop.ui.models.DeeplinkArgs
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class BuildMerchantDeeplink(
    private val encodedDeeplink: String?,
    private val manager: DeeplinkManager,
    private val fallbackHandler: LaunchSource,
) {
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun buildMerchantDeeplink(): String? = with(manager) {
        // A null payload returns null without reporting an error.
        val encoded = encodedDeeplink ?: return null

        // The deeplink payload is URL-safe Base64-encoded JSON.
        val json = try {
            Base64.UrlSafe.decode(encoded).toString(Charsets.UTF_8)
        } catch (ex: IllegalArgumentException) {
            errorHandlingUtils.reportError(ex, null)
            null
        } ?: return null

        // Parse failures are reported, and a null result from fromJson also ends in null.
        val deeplinkArgs = try {
            moshi.build().adapter(DeeplinkArgs::class.java).fromJson(json)
        } catch (ex: Exception) {
            errorHandlingUtils.reportError(ex, null)
            null
        } ?: return null

        val route = ShopRoute.MerchantLaunch
        val entryPoint = ShoppingEntryPoint.DEEPLINK
        if (deeplinkArgs.expedited == true) {
            with(route) {
                // Arguments bind by index, so their order must match the route's declared argument
                // list.
                NavRoute.Builder(
                    route = this,
                    output = deepLinkUri,
                ).withArgument(arguments[0], deeplinkArgs.merchantId)
                    .withArgument(arguments[1], deeplinkArgs.merchantUrl?.urlEncode())
                    .withArgument(arguments[2], deeplinkArgs.analyticsValue)
                    .withArgument(arguments[3], entryPoint)
                    .build()
            }
        } else {
            MerchantRoute.Graph.buildUrlFromArgs(deeplinkArgs, fallbackHandler)
        }
    }
}
