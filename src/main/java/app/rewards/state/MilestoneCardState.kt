/*
 * Flat display model for one milestone card, where id, icon alt text, subheader and promotion
 * points may be null.
 */
package app.rewards.state

import app.rewards.model.Sticker

data class MilestoneCardState(
    val id: String?,
    val appId: String,
    val iconUrl: String,
    val iconAlt: String?,
    val header: String,
    val subHeader: String?,
    val stickers: List<Sticker>,
    val points: String,
    val promotionPoints: String?,
    val wasPartOfPromotion: Boolean,
)
