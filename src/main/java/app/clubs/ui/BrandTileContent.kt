/*
 * Renders one brand tile on the clubs landing screen. It builds an impression record from the
 * item's brand, position, tier and subtitle, then passes it to BoostBrandCard along with the
 * display fields and a key shared by the tile's row. It also attaches automation ids to the tile,
 * to the brand image (keyed by brand name) and to the boost rate.
 */
package app.clubs.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.boost.ui.BoostBrandCard
import app.clubs.ui.ClubsBrandsItemState
import impressions.ImpressionSource
import automation.automationId

@Composable
fun BrandTileContent(
    item: ClubsBrandsItemState,
    itemRows: Int,
    lazyState: LazyListState,
    onClick: (String) -> Unit
) {
    val brand = item.brand
    val brandTracking = brand.tracking
    val nameModifier = Modifier.automationId("brand_tile", false)
    // A null name becomes "UNKNOWN_BRAND", so the image's automation id always has a value.
    val brandLabel = brand.name ?: "UNKNOWN_BRAND"
    val imageNameModifier = Modifier.automationId(brandLabel, false)
    val rateModifier = Modifier.automationId("boost_rate", false)
    val impression = brandTracking.createImpression(
        item.index,
        brand.id,
        brand.externalId,
        brand.name,
        brand.logoUrl,
        ImpressionSource.CLUBS_LANDING,
        brand.category,
        item.boostedTier.level(),
        item.subtitle
    )
    // Tiles in the same row share a key
    val tileKey = "ClubsBrandsItemState-" + item.index / itemRows
    // The lambda is rebuilt only when one of these keys changes. A null brand name reaches onClick
    // as an empty string.
    val tileClick = remember(brandTracking, item, brand, onClick) {
        { onClick(brand.name ?: "") }
    }

    // Integer division groups tiles into rows. With itemRows 2, indices 4 and 5 both give
    // "ClubsBrandsItemState-2". The same lazyState is passed for both list-state parameters.
    BoostBrandCard(
        item.title,
        brand.name,
        item.boostedTier,
        item.subtitle,
        impression,
        tileKey,
        lazyState,
        lazyState,
        nameModifier,
        imageNameModifier,
        rateModifier,
        onClick = tileClick
    )
}
