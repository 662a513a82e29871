/*
 * Renders one brand tile as a wrap-content box tagged brand_tile that holds a BoostTierBanner with
 * the tile's logo and boost tier. A click builds a BrandSelectAction from the same view model,
 * callback, analytics and states, so a tap sends the tap event and then selects the brand.
 */
package app.article.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brand.impression.BrandImpressionAnalytics
import app.brand.ui.BoostTierBanner
import app.brand.viewmodel.BrandViewModel
import automation.automationId
import clubs.signup2.ClubsBrandTileState
import clubs.signup2.ClubsBrandsScreenState

class BrandTileContentLambda(private val viewModel: BrandViewModel,
    private val onSelect :(String) -> Unit,
    private val analytics:BrandImpressionAnalytics,
    private val tile: ClubsBrandTileState,
    private val brandTarget: ClubsBrandsScreenState) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier =
            Modifier
                .wrapContentSize()
                .automationId("brand_tile", false),
        ) {
            // A null analytics brand name falls back to UNKNOWN_BRAND, so every unnamed tile
            // shares that id. Because the content description is null, accessibility services get
            // no description for the banner from this call.
            BoostTierBanner(
                // The brand name doubles as the automation id of the tile content.
                modifier =
                Modifier
                    .automationId(
                        tile.analytics.brandName ?: "UNKNOWN_BRAND",
                        false,
                    ),
                logoUrl = tile.logoUrl,
                contentDescription = null,
                boostTier = tile.boostTier,
                onClick = BrandSelectAction(viewModel, onSelect, analytics, tile, brandTarget),
            )
        }
    }
}
