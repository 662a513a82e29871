package clubsui

import app.boost3.BoostTier
import clubactions.ClubBrandItemActions

/** One brand of a Clubs landing brands tab. */
data class ClubsBrandItemState(
    val index: Int,
    val brandId: String,
    val boostId: String?,
    val labelText: String,
    val boostTier: BoostTier,
    val deeplink: String,
    val actions: ClubBrandItemActions,
)
