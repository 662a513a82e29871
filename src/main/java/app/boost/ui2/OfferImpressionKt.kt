/*
 * Renders one offer card at a fixed height inside a caller-supplied impression wrapper. Taps are
 * routed back with the offer and its list position. Nothing is drawn when the card data is null.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clubs.ui2.OfferCardContent
import app.offers6.TinyOfferCardData
import app.ui.shadow.ShadowDefaults
import com.lanlevan.lanlevan.models.Offer
import impression.BrandCardImpressionState

/**
 * This is a plain Float in dp units; renderOffer converts it with .dp, so 78f becomes a 78 dp tall
 * box.
 */
const val cardHeight = 78f

@Composable
fun renderOffer(
    offer: Offer,
    position: Int,
    card: TinyOfferCardData?,
    offerImpressionState: BrandCardImpressionState,
    offerImpressionView: @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit,
    onOfferClick: (Offer, Int) -> Unit,
) {
    // A null card returns before the Box, so this call takes no space in the layout.
    if (card == null) return

    Box(Modifier.height(cardHeight.dp), contentAlignment = Alignment.TopStart) {
        // The wrapper receives the content lambda and decides whether to draw it. A wrapper that
        // never calls the lambda leaves the 78 dp box empty.
        offerImpressionView(offerImpressionState) {
            // OfferClickHandler lets the card's OfferId callback report the offer and position
            // passed to renderOffer.
            OfferCardContent(
                card,
                ShadowDefaults.lazyDefaultShadows.current.secondary,
                OfferClickHandler(onOfferClick, offer, position)
            )
        }
    }
}
