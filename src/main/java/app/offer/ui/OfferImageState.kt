/*
 * Loads a successful tile's image from its URL and tags it "offer_image". It uses OfferImageError
 * as the fallback, passing the untagged modifier so the fallback carries only its own automation
 * id.
 */
package app.offer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.brandimage.NetworkImageWithFallback
import app.counter.CardModifier
import app.offer.OfferTileState
import automation.automationId

@Composable
internal fun OfferImageState(
    state: OfferTileState.SuccessTile,
    modifier: Modifier = CardModifier,
) = NetworkImageWithFallback(
    modifier.automationId("offer_image", false),
    imageUrl = state.imageUrl, contentScale = ContentScale.a, fallback = { OfferImageError(modifier) },
)
