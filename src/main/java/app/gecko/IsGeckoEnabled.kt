/*
 * Decides whether Gecko is on for a retailer by checking feature flags in the provider's scope;
 * each listed retailer string maps to its own flag, and unknown strings give false.
 */
package app.gecko

import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess

suspend fun isGeckoEnabled(
    flagsProvider: FlagsProvider,
    retailer: String,
) = with(flagsProvider) {
    when {
    // The QA flag is checked first, so it enables Gecko for every retailer, listed or not.
    hasAccess(GeckoQaFlag.INSTANCE) -> true
    retailer == "amazon" -> hasAccess(GeckoAmazonFlag.INSTANCE)
    retailer == "walmart" -> hasAccess(GeckoWalmartFlag.INSTANCE)
    retailer == "instacart" -> hasAccess(GeckoInstacartFlag.INSTANCE)
    retailer == "target" -> hasAccess(GeckoTargetFlag.INSTANCE)
    retailer == "kroger" -> hasAccess(GeckoKrogerFlag.INSTANCE)
    retailer == "sams-club" -> hasAccess(GeckoSamsClubFlag.INSTANCE)
    else -> false
}
}
