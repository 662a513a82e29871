/*
 * Produces the collapsible header slot that shows the offer's call-to-action button. Both drawing
 * branches write the button's measured size into the shared offerStateHolder and tie the button to
 * the carousel state's list state. Clicks go to ConnectPelmedorAction for pelmeDor CTAs, or to a
 * DefaultAction with code 0 for links.
 */
package app.offerdetail

import analytics.Analytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.ui.zoom.CarouselAlphaState
import cta.showCtaButton
import app.offers6.OfferLink
import offerdetail.OfferCta
import app.offers.detail.OfferDetailUiState
import resources.R
import scaffold.CollapsibleHeaderScope
import strings.quantityStringResource

/**
 * Header CTA: pelmeDor offers always show the connect button, other offers show one only when a
 * link exists, and with neither nothing is drawn.
 */
fun ReceiptHeaderScaffoldItem(
    offer: OfferDetailUiState,
    offerStateHolder: MutableState<IntSize>,
    callbacks: CarouselAlphaState,
    analytics: Analytics,
    onConnectPelmedor: (String?) -> Unit,
    enabled: Boolean,
    offerHandler: (OfferLink, String) -> Unit
): @Composable CollapsibleHeaderScope.() -> Unit = {
    if (offer.cta is OfferCta.Pelmedor) {
        // Remembered per holder, so the size callback and the modifier built from it stay stable
        // across recompositions.
        val onSizeChanged = remember(offerStateHolder) {
            { size: IntSize -> offerStateHolder.value = size }
        }
        // Here enabled is passed through, like the link branch, which uses the caller's enabled
        // flag.
        showCtaButton(
            Modifier.onSizeChanged(onSizeChanged),
            callbacks.listState,
            quantityStringResource(R.string.connect_galsavex),
            enabled,
            ConnectPelmedorAction(analytics, offer, onConnectPelmedor)
        )
    } else {
        // Reading link into a local lets the null check smart-cast it.
        val link = offer.link
        if (link != null) {
            val onSizeChanged = remember(offerStateHolder) {
                { size: IntSize -> offerStateHolder.value = size }
            }
            val modifier = Modifier.onSizeChanged(onSizeChanged)
            val listState = callbacks.listState
            val label = link.label
            // Rebuilt only when the handler, link or offer changes. Code 0 makes the click pass
            // the link and the offer id to offerHandler.
            val offerLink = remember(offerHandler, link, offer) {
                DefaultAction(0, offerHandler, link, offer)
            }
            showCtaButton(modifier, listState, label, enabled, offerLink)
        }
    }
}
