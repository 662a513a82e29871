/*
 * Captures the arguments of one MerchantDetails call so invoke can repeat that call later.
 */
package app.merchant.card

import app.core.mj_2
import colors.Color2
import y1.k_2

/**
 * Re-runs [MerchantDetails] with the captured arguments.
 */
internal class ItemsContentLambda(
    val items: List<Color2>,
    val viewState: MerchantCardConfiguration,
    val changed: Int
) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, ignored: Int) {
        // Sets the lowest bit of changed before mj_2.d; the Int passed to invoke is ignored.
        MerchantDetails(items, viewState, composer, mj_2.d(changed or 1))
    }
}
