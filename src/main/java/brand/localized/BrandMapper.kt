/*
 * Maps a raw partner brand to a Boost, using empty strings for missing text and BoostTier.NONE for
 * a missing tier.
 */
package brand.localized

import app.boost3.Boost
import app.boost3.BoostTier
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

fun RawPartnerBrand.toPartnerBrandModel(): Boost =
    Boost(
        id,
        boost?.boostId ?: "",
        name ?: "",
        logoUrl ?: "",
        boost?.rate ?: "",
        boost?.tier ?: BoostTier.NONE,
        categoryCode,
    )
