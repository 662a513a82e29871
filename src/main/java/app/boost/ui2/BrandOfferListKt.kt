/*
 * Lays out a brand card that pairs a brand tile with up to two small offer tiles and a "+N" chip
 * for the offers left over. BrandOfferCard wraps everything in a shadowed, clickable surface,
 * measures the screen width once and passes the result to OfferPairRow as isSmall, which drops the
 * second offer tile on narrow screens. The impression states and the impression wrapper pass
 * unchanged from the card into each tile.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.boost.brands.BrandCardData
import app.surface.Surface
import app.boost.display.adjustedScreenWidth
import app.boost.impressions.BrandCardImpressionState
import app.boost.layouts.ListItemRow
import automation.automationId
import app.boost.modifiers.decoratedBackground
import app.offers6.TinyOfferCardData
import app.boost.shadows.cardShadow
import app.boost.surfaces.LocalSurfaceColors
import app.boost.theme.AppShadows
import app.boost.theme.appShapes
import com.lanlevan.lanlevan.models.Offer
import kotlin.Pair

val LargeCardSize = 92.dp
val SmallCardSize = 78.dp
/**
 * SpacerHeight is the side of the "+N" chip; with 2dp padding on each side the chip takes 36dp,
 * which equals FooterSpacing, so swapping the chip for the spacer leaves the row width unchanged.
 */
val SpacerHeight = 32.dp
val FooterSpacing = 36.dp

@Composable
fun BrandOfferCard(
    modifier: Modifier = Modifier,
    brand: BrandCardData,
    logoSize: androidx.compose.ui.unit.Dp? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onOfferClick: (Offer, Int) -> Unit,
    brandImpressionState: BrandCardImpressionState,
    firstOfferImpressionState: BrandCardImpressionState?,
    secondOfferImpressionState: BrandCardImpressionState?,
    offerImpressionView: @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit
) {
    // Ambient and spot shadows are both drawn with the card shape, and the surface carries the
    // card-level click and the optional long-click.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .cardShadow(AppShadows.ambient, appShapes().card)
            .cardShadow(AppShadows.spot, appShapes().card)
            .automationId("brand_offer_list_item_card_id", false),
        shape = appShapes().card,
        onClick = onClick,
        onLongClick = onLongClick
    ) {
        // Narrow screens show only one offer tile next to the brand
        val isSmall = adjustedScreenWidth(LocalConfiguration.current.screenWidthDp) < 375

        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // End padding grows from 4dp to 8dp on narrow screens, where only one offer tile is
            // drawn.
            ListItemRow(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = if (isSmall) 8.dp else 4.dp,
                    bottom = 8.dp
                ),
                leadingContent = {
                    BrandCard(
                        badge = logoSize,
                        brand = brand,
                        item = brandImpressionState,
                        onClick = onClick
                    )
                },
                trailingContent = {
                    OfferPairRow(
                        offer = brand.firstOffer,
                        impressionState = firstOfferImpressionState,
                        secondOffer = brand.secondOffer,
                        secondImpressionState = secondOfferImpressionState,
                        pair = brand.offerCardData,
                        extraOfferCount = brand.extraOfferCount,
                        isSmall = isSmall,
                        impressionView = offerImpressionView,
                        onOfferClick = onOfferClick,
                        onMoreClick = onClick
                    )
                }
            )
        }
    }
}

/**
 * Draws nothing when pair is null, even if offers are present. Each slot is a fixed SmallCardSize
 * box, so a missing offer or impression state leaves an empty gap rather than shifting the chip.
 */
@Composable
fun OfferPairRow(
    offer: Offer?,
    impressionState: BrandCardImpressionState?,
    secondOffer: Offer?,
    secondImpressionState: BrandCardImpressionState?,
    pair: Pair<TinyOfferCardData, TinyOfferCardData>?,
    extraOfferCount: Int,
    isSmall: Boolean,
    impressionView: @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit,
    onOfferClick: (Offer, Int) -> Unit,
    onMoreClick: () -> Unit
) {
    if (pair == null) return

    Row(
        modifier = Modifier.padding(end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.width(SmallCardSize)
        ) {
            if (offer != null && impressionState != null) {
                // Slot indices 0 and 1 are passed along with the offer so the click callback can
                // tell the tiles apart; the first slot uses pair.first.
                OfferCardContent(offer, 0, pair.first, impressionState, impressionView, onOfferClick)
            }
        }

        // With an adjusted width of 360, isSmall is true and this second box is skipped, leaving
        // one offer tile plus the chip.
        if (!isSmall) {
            Box(
                modifier = Modifier.width(SmallCardSize)
            ) {
                if (secondOffer != null && secondImpressionState != null) {
                    OfferCardContent(secondOffer, 1, pair.second, secondImpressionState, impressionView, onOfferClick)
                }
            }
        }

        // Remembered keyed on extraOfferCount, so the text is recomputed when the count changes;
        // ValueTextLambda may also overwrite it with "..." when it overflows.
        val countText = remember(extraOfferCount) { mutableStateOf("+$extraOfferCount") }

        // For an extraOfferCount of 3 the chip shows "+3"; zero or a negative count shows the
        // spacer instead, even though countText is still built.
        if (extraOfferCount > 0) {
            // The chip's click goes to onMoreClick, which BrandOfferCard sets to its own onClick,
            // so tapping "+N" acts like tapping the card.
            Surface(
                modifier = Modifier
                    .padding(2.dp)
                    .size(SpacerHeight)
                    .decoratedBackground(LocalSurfaceColors.current.secondary, appShapes().chip),
                shape = RoundedCornerShape(8.dp),
                onClick = onMoreClick
            ) {
                // Passing the state itself rather than its string lets ValueTextLambda replace the
                // label when it overflows.
                ValueTextLambda(countText)
            }
        } else {
            Spacer(modifier = Modifier.size(FooterSpacing))
        }
    }
}
