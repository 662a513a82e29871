package app.gecko

import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess

suspend fun isGeckoEnabled(
    flagsProvider: FlagsProvider,
    retailer: String,
) = when {
    // The QA flag grants access for every retailer, including unknown ones, before any
    // per-retailer check runs.
    flagsProvider.hasAccess(GeckoQaFlag) -> true
    // Retailer keys must match exactly and are case-sensitive; any other value yields false.
    retailer == "amazon" -> flagsProvider.hasAccess(GeckoAmazonFlag)
    retailer == "walmart" -> flagsProvider.hasAccess(GeckoWalmartFlag)
    retailer == "instacart" -> flagsProvider.hasAccess(GeckoInstacartFlag)
    retailer == "target" -> flagsProvider.hasAccess(GeckoTargetFlag)
    retailer == "kroger" -> flagsProvider.hasAccess(GeckoKrogerFlag)
    retailer == "sams-club" -> flagsProvider.hasAccess(GeckoSamsClubFlag)
    else -> false
}
