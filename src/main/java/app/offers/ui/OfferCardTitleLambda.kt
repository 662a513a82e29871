/*
 * Draws state.title as styled text in the app typography's title style, tagged offer_card_title
 * for automation.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId
import app.offers.model.OfferCardState
import app.text.provideStyledText
import app.typography.LocalAppTypography

/** Title slot of the offer card. */
class OfferCardTitleLambda(
    val state: OfferCardState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // Skips when its slot reads unchanged and the force bit is clear, so the text drawn before
        // is kept.
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val titleModifier = automationId(
                Modifier,
                "offer_card_title",
                false,
            )
            // The style is read through composer.consume, so a change to the provided
            // LocalAppTypography recomposes this title.
            provideStyledText(
                state.title,
                titleModifier,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                2,
                false,
                1,
                null,
                composer.consume(LocalAppTypography).text.title,
                null,
                0L,
                null,
                composer,
                0,
                390,
                240636,
            )
        }
    }
}
