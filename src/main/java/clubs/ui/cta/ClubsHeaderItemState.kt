/*
 * Pairs plain start text with optional clickable end text for a header row.
 */
package clubs.ui.cta

import com.eldatra.clubs.data.api.model.ClickableTextData
import com.eldatra.clubs.data.api.model.TextData

/**
 * When endText is null, only startText is left to show.
 */
data class ClubsHeaderItemState(
    val startText: TextData, val endText: ClickableTextData?, override val spacing: Float
) : ClubsHeaderState
