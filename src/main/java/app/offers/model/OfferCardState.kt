/*
 * Holds what one offer card renders: image, chips, text, optional points and milestone progress,
 * and whether it is enabled.
 */
package app.offers.model

import app.image.ImageUrl
import offers.ui.MilestoneProgress
import offers.ui.OfferChip
import receiptdetail.animation.PointLabel

data class OfferCardState(
    val image: ImageUrl,
    val chips: List<OfferChip>,
    val title: String,
    val subtitle: String?,
    val points: PointLabel?,
    val actionRequirements: List<MilestoneProgress>?,
    val enabled: Boolean,
)
