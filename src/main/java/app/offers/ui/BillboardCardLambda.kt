/*
 * Builds the billboard card's tappable image: unless the call can be skipped, it tags the modifier
 * for automation, remembers one BillboardCardClickLambda for the current state and onClick, and
 * passes it with the image url and alt text to showClickableImage.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId
import app.offers.model.SpecialtyCardState
import app.promo.showClickableImage

/** Content of the billboard card's impression view. */
class BillboardCardLambda(
    val modifier: Modifier,
    val state: SpecialtyCardState.BillboardCard,
    val onClick: () -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cardModifier = automationId(
                modifier,
                "rd_billboard_card",
                false,
            )
            val imageUrl = state.imageUrl
            composer.startReplaceableGroup(511388516)
            val stateChanged = composer.changed(state)
            val anyChanged = stateChanged or composer.changed(onClick)
            // The handler is rebuilt on first composition (Composer.Empty) or when state or
            // onClick changed, so it always holds the current pair; otherwise the stored instance
            // is reused.
            var clickHandler = composer.rememberedValue()
            if (anyChanged || clickHandler === Composer.Empty) {
                clickHandler = BillboardCardClickLambda(state, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            composer.endReplaceableGroup()
            showClickableImage(
                0,
                cardModifier,
                imageUrl,
                state.imageAltText,
                clickHandler as () -> Unit,
                composer,
            )
        }
    }
}
