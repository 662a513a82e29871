/*
 * Draws the offer card's image from state.image as a 64 dp square with 6 dp rounded corners,
 * tagged offer_card_image for automation, with OfferCardComposables.imageFallbackLambda passed as
 * the fallback content.
 */
package app.offers.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import automation.automationId
import app.image.showNetworkImageWithFallback
import app.offers.model.OfferCardState

/** Image slot of the offer card. */
class OfferCardImageLambda(
    val state: OfferCardState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // (p1 and 0xb) == 2 means the single slot reads unchanged and the force bit is clear; only
        // then, and only if the composer allows skipping, is the image left as it was.
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val image = state.image
            showNetworkImageWithFallback(
                automationId(
                    Modifier.size(64.dp).clip(RoundedCornerShape(6.dp)),
                    "offer_card_image",
                    false,
                ),
                null,
                null,
                image,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                OfferCardComposables.imageFallbackLambda,
                composer,
                0,
                384,
                4086,
            )
        }
    }
}
