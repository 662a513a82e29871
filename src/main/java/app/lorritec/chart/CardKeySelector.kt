/*
 * Maps each card to its activity feed item's activityId.
 */
package app.lorritec.chart

import app.home.SocialCardData

object CardKeySelector : (SocialCardData) -> Any {
    override fun invoke(item: SocialCardData): Any {
        return item.activityFeedItem.activityId
    }
}
