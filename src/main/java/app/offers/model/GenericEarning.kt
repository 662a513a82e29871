/*
 * Holds display data for one generic earning row and the impression and click events it reports;
 * subtitle and deeplink may be absent.
 */
package app.offers.model

import app.image.ImageUrl
import app.receipt2.GenericEarningClickEvent
import app.receipt2.GenericEarningImpressionEvent
import receiptdetail.animation.PointLabel

data class GenericEarning(
    val icon: ImageUrl,
    val title: String,
    val subtitle: String?,
    val points: PointLabel,
    val deeplink: String?,
    val impressionEvent: GenericEarningImpressionEvent,
    val impressionClickEvent: GenericEarningClickEvent,
)
