/*
 * Composable content for one merchant card. It is skipped when its argument is unchanged and
 * nothing is forced. Otherwise it draws MerchantCard with an ItemViewAction as the click handler,
 * and that action reports the click and then informs the shelf state.
 */
package app.discover.carousel

import androidx.compose.runtime.Composer
import app.listeners.ResultListener
import app.merchants.Merchant
import app.merchant.card.MerchantCard
import app.offers2.MerchantShelfState

class ShelfItemsHostLambda(
    private val item: Merchant,
    private val changedFlags: Int,
    private val analytics: ResultListener,
    private val contentState: MerchantShelfState,
    private val index: Int,
    private val sectionIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClick = ItemViewAction(analytics, item, contentState, index, sectionIndex)
            // Moves changedFlags bits 7 to 9 to bits 1 to 3; 0x380 gives 0xE.
            MerchantCard(item, null, null, onClick, composer, (changedFlags shr 6) and 0xe, 6)
        }
    }
}
