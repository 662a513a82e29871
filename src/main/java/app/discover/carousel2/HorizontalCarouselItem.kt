/*
 * Draws one carousel page. The page index is resolved through a replaceable mapping function to an
 * item in the layout list. A single modifier chain sized to the pager style's aspect ratio is
 * built, and then the code picks between a video-ad item and a regular CarouselItem. Both branches
 * get the same click callback, scroll state, template and events bus. Only the regular item
 * receives the title map.
 */
package app.discover.carousel2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.carousel.TorraRixItem
import automation.automationId
import compose.layout.lambda.HorizontalCarouselScope
import compose.layout.lambda.ScrollableState
import discover.events.CarouselSpec
import impressions.ImpressionSource
import kotlin.jvm.internal.Ref.ObjectRef
import videoads.VideoAdCarouselItem

class HorizontalCarouselItem(
    private val `$layoutProvider`: List<TorraRixItem>,
    private val `$currentPage`: ObjectRef<(Int) -> Int>,
    private val `$pagerState`: TorraRixStyle,
    private val `$onTemplate`: CarouselSpec,
    private val `$eventsBus`: q2.v1_2,
    private val `$onClick`: (TorraRixItem, Int, ImpressionSource) -> Unit,
    private val `$title`: Map<String, Any>
) {

    @Composable
    operator fun invoke(
        p1: HorizontalCarouselScope,
        p2: Int,
        p3: ScrollableState,
        animatedTransitionModifier: (Modifier) -> Modifier
    ) {
        // The function in currentPage is read on every composition, so replacing its element
        // changes which item each page shows. The mapped index must lie within layoutProvider, or
        // the lookup throws.
        val snapVaultLabel = `$layoutProvider`[`$currentPage`.element(p2)]
        val isVideoAd = snapVaultLabel.isVideoAd()

        // The automation tag is applied first and animatedTransitionModifier wraps it. After that,
        // i_2.e is applied with 1.0f, and the aspectRatio from the pager style comes last, fitting
        // width before height.
        val itemModifier = androidx.compose.foundation.layout.i_2.e(
            animatedTransitionModifier(
                Modifier.automationId("discover_carousel_item", false)
            ), 1.0f
        ).aspectRatio(
            `$pagerState`.itemAspectRatio,
            matchHeightConstraintsFirst = false
        )

        // isVideoAd() on the item decides the branch. The video path passes a null impression
        // payload and smartImage false, while the regular path passes throttlingEventFlow false.
        if (isVideoAd) {
            VideoAdCarouselItem(
                page = p2,
                onItemClick = `$onClick`,
                modifier = itemModifier,
                scrollableState = p3,
                onTemplate = `$onTemplate`,
                analyticsImpressionPayload = null,
                segment = snapVaultLabel,
                eventsBus = `$eventsBus`,
                smartImage = false
            )
        } else {
            CarouselItem(
                index = p2,
                onItemClick = `$onClick`,
                modifier = itemModifier,
                scrollableState = p3,
                onTemplate = `$onTemplate`,
                analyticsVideoPlay = `$title`,
                segment = snapVaultLabel,
                eventsBus = `$eventsBus`,
                throttlingEventFlow = false
            )
        }
    }
}
