/*
 * Renders the clubs landing content in a column: a brands section and, once the flow has
 * succeeded, a discover carousel. The state is cast to LandingContentState up front. Brand taps,
 * carousel item taps and leave taps all go to the caller's callbacks. Carousel swipes and clicks
 * also emit analytics events through the ResultListener, each tagged with the club id.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clubs.ui.BrandsStateSection
import app.flow.state.FlowState
import app.listeners.ResultListener
import app.ui.zoom.PagerPageState
import clubs.signup2.ClubsLandingState
import com.eldatra.core.common.extensions.mapOfNotNull
import discover.events.CarouselEventFactory
import discover.events.CarouselSpec
import discover.ui2.DiscoverCarousel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
private fun ClubsContent(
    state: ClubsLandingState,
    onLeaveClick: () -> Unit,
    navigator: PagerPageState,
    analytics: ResultListener,
    onUrlClick: (String) -> Unit,
) {
    // Spacing of -44dp makes consecutive children overlap vertically by 44dp, so the carousel,
    // placed later, is drawn over the bottom of the brands section.
    Column(
        modifier = Modifier.background(
            color = Color.f,
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.spacedBy((-44).dp),
    ) {
        // Any other ClubsLandingState subtype throws ClassCastException here, so this composable
        // must only be shown for content states.
        val contentState = state as ClubsLandingState.LandingContentState
        val isSuccessState = contentState.data.flowState is FlowState.SuccessState

        // A brand tap forwards only the clicked brand's actionUrl to onUrlClick.
        BrandsStateSection.BrandsState(
            carouselData = contentState.data.carouselData,
            isSuccessState = isSuccessState,
            onLeaveClick = onLeaveClick,
            onBrandClick = { brandActionUrl ->
                onUrlClick(brandActionUrl.actionUrl)
            },
        )

        // Only a SuccessState flow renders the carousel. In other flow states the brands section
        // appears alone and is told so through isSuccessState.
        if (isSuccessState) {
            DiscoverCarousel.render(
                flowState = contentState.data.flowState,
                spec = CarouselSpec.CLUBS,
                modifier = Modifier.padding(
                    bottom = 8.dp
                ),
                analyticsData = mapOfNotNull(
                    "club_id" to contentState.data.clubId,
                ),
                zoomPageNavigator = navigator,
                onItemSwipedEvent = { item ->
                    val event = CarouselEventFactory().swipedEvent(
                        carousel = item,
                        screenSource = CarouselSpec.CLUBS,
                        extras = mapOfNotNull(
                            "club_id" to contentState.data.clubId,
                        ),
                    )
                    analytics.onFinished(event)
                },
                onItemClickEvent = { carousel, index, impressionSource ->
                    val event = CarouselEventFactory().clickedEvent(
                        index = index,
                        impressionSource = impressionSource,
                        carousel = carousel,
                        extras = mapOfNotNull(
                            "club_id" to contentState.data.clubId,
                        ),
                    )
                    analytics.onFinished(event)
                    carousel.deepLinkUrl?.let {
                        // The click event is sent to analytics before navigating. An item without
                        // a deepLinkUrl only logs the click.
                        onUrlClick(it)
                    }
                },
            )
        }
    }
}
