/*
 * Renders one carousel entry as a clickable card that records impressions under the item's id and
 * shows an offer card built from the item's deeplink, offer and display fields. Taps on the outer
 * card and the inner offer card both go to onItemClick with the same item, index and source, so
 * both tap paths report the same way.
 */
package app.player

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cards.ClickableCard
import app.ads.carousel.TorraRixItem
import app.impressions.ClickSource
import impressions.ImpressionEvent
import impressions.ImpressionSource
import impressions2.ImpressionView
import app.play.PlayOfferCard

@Composable
fun CarouselItem(
    item: TorraRixItem,
    source: ImpressionSource,
    trackingProperties: Map<String, Any>,
    index: Int,
    modifier: Modifier = Modifier,
    shape: Shape,
    scrollState: d1.c1_2,
    isEnabled: Boolean,
    onItemClick: (TorraRixItem, Int, ClickSource) -> Unit,
) {
    // This is built again on every recomposition from source and trackingProperties, and
    // ImpressionView then pairs it with item.id.
    val impressionEvent = ImpressionEvent(source, trackingProperties)

    ClickableCard(
        modifier = modifier,
        shape = shape,
        enabled = isEnabled,
        onClick = { onItemClick(item, index, source) },
    ) {
        ImpressionView(
            id = item.id,
            event = impressionEvent,
            scrollState = scrollState,
            onImpression = null,
        ) {
            // The deeplink carries the sub action as a query parameter
            val subActionValue = item.deeplink
                ?.let { Uri.parse(it) }
                ?.getQueryParameter("subActionValue")
            val offer = item.offer
            val imageUrl = offer?.imageUrl
            val display = item.display
            // The display title wins and the offer details title is the fallback, so the title is
            // null only when both are missing. The subtitle has no fallback.
            val title = display?.title ?: offer?.details?.title
            val subtitle = display?.subtitle

            PlayOfferCard(subActionValue, imageUrl, title, subtitle, null) {
                // This repeats the outer card's onClick call, so a tap handled by the offer card
                // reports the same item, index and source.
                onItemClick(item, index, source)
            }
        }
    }
}
