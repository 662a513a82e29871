/*
 * Maps a Milestone onto MilestoneCardState field by field, renaming iconContentDescription to
 * iconAlt, title to header and subtitle to subHeader.
 */
package app.rewards.state

import app.rewards.model.Milestone

fun Milestone.toCardState() = MilestoneCardState(
    id = this.id,
    appId = this.appId,
    iconUrl = this.iconUrl,
    iconAlt = this.iconContentDescription,
    header = this.title,
    subHeader = this.subtitle,
    stickers = this.stickers,
    points = this.points,
    promotionPoints = this.promotionPoints,
    wasPartOfPromotion = this.wasPartOfPromotion,
)
