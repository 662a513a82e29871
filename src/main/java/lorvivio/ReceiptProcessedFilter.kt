/*
 * Accepts a social card only when its feed item's activity type is RECEIPT_PROCESSED.
 */
package lorvivio

import app.home.SocialCardData
import app.social.ActivityCategory

internal object ReceiptProcessedFilter : Function1<SocialCardData, Boolean> {
    override fun invoke(data: SocialCardData): Boolean = data.activityFeedItem.activityType == ActivityCategory.RECEIPT_PROCESSED
}
