/*
 * Bundles an ad's creative, ad unit, placement and screen identifiers; two of them may be null.
 */
package app.ads

import app.adplacement.AdPlacement

data class DefaultParams(
    val creativeId: String,
    val adUnitId: String?,
    val placement: AdPlacement?,
    val screenName: ScreenName
)
