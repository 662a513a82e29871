/*
 * Immutable data for one brand grid cell; the logo may be absent.
 */
package clubs.signup2

import analytics.BrandAnalytics
import app.boost3.BoostTier

data class ClubsBrandGridItemState(
    val logoUrl: String?,
    val boostTier: BoostTier,
    val analytics: BrandAnalytics,
)
