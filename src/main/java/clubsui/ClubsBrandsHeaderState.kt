package clubsui

import clubs.ui.cta.ClubsHeaderState

/** A Clubs landing brands tab: its brands, and the space below it. */
data class ClubsBrandsHeaderState(
    val brandItems: List<ClubsBrandItemState>,
    override val spacing: Float,
) : ClubsHeaderState
