/*
 * Describes a milestone row with logo and background images, three text slots and a deeplink.
 */
package clubs.ui.cta

import com.eldatra.clubs.data.api.model.TextData

/**
 * Of the three text slots, only top is nullable.
 */
data class ClubsMilestoneItemState(
    val logoUrl: String,
    val backgroundImageUrl: String,
    val header: TextData,
    val top: TextData?,
    val bottom: TextData,
    val deeplink: String,
    override val spacing: Float
) : ClubsHeaderState
