/*
 * Renders one brand as a boost brand card inside a lazy list item. It reads the logo, name and
 * boost details from the brand and tags the tile, logo and boost rate with automation ids. The
 * card's click goes through a BrandClickLambda that records click analytics before passing the
 * brand id on.
 */
package collection.brands

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId
import app.boost.ui.BoostBrandCard
import app.boost3.BoostTier
import app.collections.CollectionBrand

class BrandTileItemLambda(
    val brand: CollectionBrand,
    val brandTextStyle: LazyListState,
    val boostTextStyle: LazyListState,
    val onBrandClick: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        receiver: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        // A brand without a boost falls back to BoostTier.NONE, and its rate below is passed as
        // null.
        val tier = brand.brand.boost?.tier ?: BoostTier.NONE
        val companion =
            Modifier
        val tileModifier = companion.automationId("brand_tile", false)
        val logoModifier =
            companion.width(
                ItemWidth,
            )
        // The logo's automation id is the brand name, or UNKNOWN_BRAND when the name is null.
        BoostBrandCard(
            logoUrl = brand.brand.logoUrl,
            brandName = brand.brand.name,
            boostTier = tier,
            boostRate = brand.brand.boost?.rate,
            onImpression = brand.analytics.impressionAnalytics,
            null,
            brandTextStyle = brandTextStyle,
            boostTextStyle = boostTextStyle,
            tileModifier = tileModifier,
            logoModifier = logoModifier.automationId(brand.brand.name ?: "UNKNOWN_BRAND", false),
            boostRateModifier = companion.automationId("boost_rate", false),
            true,
            onClick =
                BrandClickLambda(
                    brand = brand,
                    onClick = onBrandClick,
                ),
        )
    }
}
