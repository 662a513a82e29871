/*
 * Draws one retailer as a clickable card with impression tracking: RetailerSection wraps
 * RetailerCard in an ImpressionView keyed by impressionViewKey and tied to the vertical scroll
 * state. The card shows the logo, name and callout in a ConstraintLayout, then the offers in a
 * SubcomposeLayout. Offer impression builders, the key and the scroll state pass straight through
 * both functions into RetailerOffers. A tap on the card first sends the retailer click impression,
 * then calls the caller's onClickRetailer.
 */
package app.offers.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.eldatra.data.offers.api.models.OfferId
import app.brandimage.BrandImage
import app.design.card.ClickableCard
import app.design.text.Text
import app.design.theme.LocalColors
import app.design.theme.LocalTypography
import retail.BelviNoCardData
import app.retailer.compose.RetailerCallout
import impressions.ImpressionClickEvent
import impressions.ImpressionEvent
import impressions2.ImpressionView

/**
 * buildRetailerImpression is called on every recomposition of this function, and its result is
 * handed to ImpressionView. No click impression is given up front. Instead, the click event is
 * built lazily inside the retailer click handler.
 */
@Composable
fun RetailerSection(
    retailer: BelviNoCardData,
    impressionViewKey: Any,
    buildRetailerImpression: () -> ImpressionEvent,
    buildRetailerImpressionClickEvent: () -> ImpressionClickEvent,
    buildOfferImpression: (Int, String) -> ImpressionEvent,
    buildOfferImpressionClickEvent: (Int, String) -> ImpressionClickEvent,
    onOfferClick: (OfferId) -> Unit,
    onClickRetailer: (BelviNoCardData) -> Unit,
    verticalScrollState: ScrollState,
    modifier: Modifier,
) {
    // The caller's modifier is applied to this Box, so RetailerCard gets a plain Modifier and adds
    // only fillMaxWidth.
    Box(modifier) {
        ImpressionView(
            key = impressionViewKey,
            impression = buildRetailerImpression(),
            clickImpression = null,
            scrollState = verticalScrollState,
        ) { sendClickImpression ->
            RetailerCard(
                retailer = retailer,
                onOfferClick = onOfferClick,
                onClickRetailer = { clickedRetailer ->
                    sendClickImpression(buildRetailerImpressionClickEvent())
                    onClickRetailer(clickedRetailer)
                },
                impressionViewKey = impressionViewKey,
                buildOfferImpression = buildOfferImpression,
                buildOfferImpressionClickEvent = buildOfferImpressionClickEvent,
                verticalScrollState = verticalScrollState,
                modifier = Modifier,
            )
        }
    }
}

@Composable
fun RetailerCard(
    retailer: BelviNoCardData,
    onOfferClick: (OfferId) -> Unit,
    onClickRetailer: (BelviNoCardData) -> Unit,
    impressionViewKey: Any,
    buildOfferImpression: (Int, String) -> ImpressionEvent,
    buildOfferImpressionClickEvent: (Int, String) -> ImpressionClickEvent,
    verticalScrollState: ScrollState,
    modifier: Modifier,
) {
    // The whole card reacts to a tap. When it is used from RetailerSection, onClickRetailer is the
    // wrapped lambda, so the click impression is sent before the caller is notified.
    ClickableCard(
        modifier = modifier.fillMaxWidth(),
        onClick = { onClickRetailer(retailer) },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (logo, details) = createRefs()
                BrandImage(
                    retailer.logoUrl,
                    null,
                    Modifier.constrainAs(logo) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                        // Gone takes the logo out of layout when logoUrl is an empty string, so it
                        // occupies no width and the details column starts from the parent's start.
                        visibility = if (retailer.logoUrl == "") Visibility.Gone else Visibility.Visible
                    },
                )
                Column(
                    modifier = Modifier
                        .constrainAs(details) {
                            start.linkTo(logo.end, margin = 8.dp)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            // The width spans from 8dp past the logo's end to the parent's end, so
                            // a long retailer name is cut to one ellipsized line instead of
                            // widening the card.
                            width = Dimension.fillToConstraints
                        }
                        .padding(vertical = 4.dp),
                ) {
                    Text(
                        text = retailer.name,
                        color = LocalColors.current.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTypography.current.title.medium,
                    )
                    RetailerCallout(retailer.callout, retailer.calloutStyle)
                }
            }
            // The offers are composed against the width measured for the card.
            SubcomposeLayout(Modifier.fillMaxWidth()) { constraints ->
                val placeables = subcompose(Unit) {
                    // availableWidth is constraints.maxWidth in pixels, read during measurement.
                    // The slot id is Unit, so the same single slot is reused on each measure pass.
                    RetailerOffers(
                        retailer = retailer,
                        onClickRetailer = onClickRetailer,
                        impressionViewKey = impressionViewKey,
                        buildOfferImpression = buildOfferImpression,
                        buildOfferImpressionClickEvent = buildOfferImpressionClickEvent,
                        verticalScrollState = verticalScrollState,
                        onOfferClick = onOfferClick,
                        availableWidth = constraints.maxWidth,
                    )
                }.map { it.measure(constraints) }
                // If the offers emit several root nodes, this takes the tallest one's height. If
                // they emit none, the height is 0 and the layout takes no vertical space.
                val height = placeables.maxOfOrNull { it.height } ?: 0
                layout(constraints.maxWidth, height) {
                    // Every placeable goes at the top-left corner, so several roots would overlap
                    // rather than stack.
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }
    }
}
