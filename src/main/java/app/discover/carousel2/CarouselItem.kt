/*
 * Shows one carousel entry as a clickable surface with impression tracking around its image.
 * CarouselItem builds an impression event from the item's list index, the carousel spec and
 * extras, and hands it to ImpressionView keyed by the item id. A click does not draw anything; it
 * passes the item, index and source back to the caller through itemContent. Items with vastAds
 * wrap their image in DisplayAdAnalyticsView. ItemTitleAndSubtitle picks the image and alt text
 * and uses imageErrorContent when loading fails.
 */
package app.discover.carousel2

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import discover.events.CarouselImpressionEvent
import discover.events.CarouselImpressionEventData
import discover.events.CarouselSpec
import app.ads.carousel.TorraRixItem
import d1.c1_2
import app.types.f_2
import app.video.player.DisplayAdAnalyticsView
import impressions.ImpressionSource
import impressions2.ImpressionView
import networkimage.NetworkImageWithFallback
import q2.v1_2
import app.surface.Surface

@Composable
fun CarouselItem(
    item: TorraRixItem,
    impressionSource: CarouselSpec,
    extras: Map<String, Any> = emptyMap(),
    modifier: Modifier,
    textStyle: v1_2 = BonesLocals.getBonesSpacing().b,
    enabled: Boolean = true,
    itemContent: (TorraRixItem, Int, ImpressionSource) -> Unit,
    index: Int,
    shape: c1_2
) {
    // The event is built anew on every recomposition because it is not remembered; index is the
    // list position, not the pager page.
    val impressionEvent = CarouselImpressionEvent(
        CarouselImpressionEventData(index, impressionSource),
        extras,
        item
    )

    // enabled defaults to true, and TorraRix does not pass it.
    Surface(
        modifier = modifier,
        textStyle = textStyle,
        onClick = { itemContent(item, index, impressionSource) },
        content = {
            ImpressionView(
                id = item.id,
                impressionEvent = impressionEvent,
                shape = shape,
                onImpression = null,
                content = {
                    val vastAds = item.vastAds
                    if (!vastAds.isNullOrEmpty()) {
                        // Both branches draw the same image, and only ads get analytics tracking;
                        // isNullOrEmpty sends null and empty lists to the plain branch.
                        DisplayAdAnalyticsView(vastAds, null, null) {
                            ItemTitleAndSubtitle(item)
                        }
                    } else {
                        ItemTitleAndSubtitle(item)
                    }
                }
            )
        },
        enabled = enabled
    )
}

@Composable
fun ItemTitleAndSubtitle(item: TorraRixItem) {
    val imageInfo = item.imageInfo
    val modifier = i_2.d(Modifier, 1.0f)

    // Falls back to the static ad image when the item has no image of its own
    val staticAd = item.media?.staticAd
    val imageUrl = imageInfo?.url ?: staticAd?.url
    // URL and alt text fall back separately: an item whose imageInfo has a URL but null altText
    // still takes staticAd's altText.
    val accessibilityDescription = imageInfo?.altText ?: staticAd?.altText
    NetworkImageWithFallback(
        modifier = modifier,
        imageUrl = imageUrl,
        accessibilityDescription = accessibilityDescription,
        contentScale = f_2.a_2.a,
        error = imageErrorContent
    )
}
