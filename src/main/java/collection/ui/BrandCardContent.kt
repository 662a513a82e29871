/*
 * Renders one collection brand as a boost badge sized between 104 and 116 dp square, with its
 * click handled by a BrandClickHandler.
 */
package collection.ui

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.boost.ui.BoostBadge
import app.boost3.BoostTier
import app.collections.CollectionBrand

@Composable
fun BrandCardContent(
    item: CollectionBrand,
    onBrandClick: (String) -> Unit
) {
    // A brand with no boost falls back to BoostTier.NONE, so the badge always receives a tier.
    BoostBadge(
        logoUrl = item.brand.logoUrl,
        backgroundImageUrl = null,
        boostTier = item.brand.boost?.tier ?: BoostTier.NONE,
        modifier = Modifier.requiredSizeIn(minWidth = 104.dp, minHeight = 104.dp, maxWidth = 116.dp, maxHeight = 116.dp),
        onClick = BrandClickHandler(item, onBrandClick)
    )
}
