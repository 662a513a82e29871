/*
 * Acts as a composable lambda that hands the offer state, the current scroll fraction and the
 * callbacks to OfferDetailBody, together with a packed flags word built from the captured
 * baseFlags and paramsMask.
 */
package app.offerdetail

import impressions.ImpressionEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.offers.detail.OfferDetailUiState
import brands.BrandItem
import links.LinkResult
import offerevents.OfferDetailEvent
import offerlayout.OfferDetailBody

class OfferDetailBodyContent(
    val offerState: OfferDetailUiState,
    val onTermsClick: (String, BrandItem) -> Unit,
    val urlMapper: (String) -> LinkResult,
    val headerContent: (BrandItem, Int) -> ImpressionEvent,
    val effectHandler: suspend (OfferDetailEvent) -> Unit,
    val onItemSelected: (String, Int) -> Unit,
    val onPress: (String) -> Unit,
    val baseFlags: Int,
    val paramsMask: Int,
    val scrollFraction: State<Float>,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Skips re-emitting the body only when the masked flags equal 2 and the composer is
        // skipping; for example, changedFlags 2 gives 2 and 0xB = 2 and skips, while 3 gives 3 and
        // runs.
        if ((changedFlags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fraction = OfferDetailDimens.DefaultTextSize
            // Reading the State value during composition makes this lambda recompose whenever the
            // scroll fraction changes.
            val floatValue = scrollFraction.value
            val navigationIcon = OfferDetailSingletons.navigationIconLambda
            val itemContent = OfferDetailSingletons.itemLambda
            val shifted = baseFlags shr 15
            // The last argument keeps baseFlags bits 1 to 3, always sets 0x11b0000, and moves bits
            // of baseFlags shr 15 and of paramsMask into fixed bands, so with both inputs 0 it is
            // exactly 0x11b0000.
            OfferDetailBody(
                offerState,
                floatValue,
                onTermsClick,
                urlMapper,
                headerContent,
                navigationIcon,
                itemContent,
                effectHandler,
                onItemSelected,
                onPress,
                composer,
                (shifted and 0xe000) or
                    ((baseFlags and 0xe) or 0x11b0000 or ((paramsMask shl 6) and 0x380) or (shifted and 0x1c00)) or
                    ((paramsMask shl 3) and 0xe000000) or
                    ((paramsMask shl 12) and 0x70000000),
            )
        }
    }
}
