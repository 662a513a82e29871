/*
 * Renders one carousel item inside a Surface and gives it an impression event and click handling.
 * The impression event is built by a factory that is kept across recompositions. That event goes
 * down to ItemCardContent along with the same index, source and handler that the click model uses.
 * As a result, clicks and impressions for an item report the same position and source.
 */
package app.player

import actions.CarouselClickHandler
import app.ads.carousel.TorraRixItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.surface.Surface
import d1.c1_2
import discover.events.CarouselEventFactory
import discover.events.CarouselImpressionEvent
import discover.events.CarouselImpressionEventData
import discover.events.CarouselSpec
import impressions.ImpressionEvent
import q2.v1_2

@Composable
fun CarouselItem(
    item: TorraRixItem,
    impressionSource: CarouselSpec,
    extraImpressionParam: kotlin.collections.Map<kotlin.String, kotlin.Any?> = mapOf(),
    index: Int,
    modifier: Modifier,
    borderWidth: v1_2 = BonesLocals.bonesSpacing.borderWidth,
    onClick: CarouselClickHandler,
    videoAutoPlayEnabled: Boolean = false,
    shape: c1_2,
) {
    // Created once while this item stays in composition, then reused by every rebuild of the
    // impression event below.
    val carouselEventFactory =
        remember {
            CarouselEventFactory()
        }
    // Remembered with index, impressionSource, extraImpressionParam and item as keys, so the
    // event is rebuilt when any of them changes.
    val impressionEvent: ImpressionEvent =
        remember(index, impressionSource, extraImpressionParam, item) {
            with(carouselEventFactory) {
                CarouselImpressionEvent(
                    CarouselImpressionEventData(index, impressionSource),
                    extraImpressionParam,
                    item,
                )
            }
        }

    Surface(
        modifier = modifier,
        borderWidth = borderWidth,
        videoAutoPlayEnabled = videoAutoPlayEnabled,
        rawComponentClickModel = { ItemRenderAction(index, onClick, impressionSource, item) },
    ) {
        ItemCardContent(
            clickItem = item,
            impressionEvent = impressionEvent,
            shape = shape,
            onClick = onClick,
            index = index,
            impressionSource = impressionSource,
        )
    }
}
