/*
 * Draws one merchant tile as a square MerchantCard whose click runs a ViewAllClickAction built
 * from the same state, merchant, dispatcher and selection callback. The card is skipped when the
 * composer reports nothing changed.
 */
package app.addtohome

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.state.MerchantListState
import app.listeners.ResultListener
import app.merchant.Merchant
import app.merchant.ui.MerchantCard
import fetchshop.routes.OnMerchantIdSelectedReference

class MerchantCardContent(
    val state: MerchantListState,
    val merchant: Merchant,
    val dispatcher: ResultListener,
    val onLinkClick: OnMerchantIdSelectedReference,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Masking with 11 keeps bits 0, 1 and 3. For example, changed = 2 gives 2, so the card is
        // skipped if the composer is skipping, while changed = 3 gives 3 and the card is drawn.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The ratio is 1:1, so the card is as tall as it is wide.
            val modifier = Modifier.aspectRatio(1.0f, false)
            // The fourth card argument is always null here, and a new click action is built on
            // every composition.
            MerchantCard(
                merchant.name,
                merchant.logoUrl,
                merchant.description,
                null,
                modifier,
                ViewAllClickAction(
                    state,
                    merchant,
                    dispatcher,
                    onLinkClick,
                ),
            )
        }
    }
}
