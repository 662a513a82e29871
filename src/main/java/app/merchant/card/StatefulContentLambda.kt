/*
 * Holds a c_2 of MerchantState and a configuration so invoke can call MerchantItemList again with
 * them.
 */
package app.merchant.card

import app.core.mj_2
import merchant.MerchantState
import u61.c_2
import y1.k_2

/**
 * Re-runs [MerchantItemList] with the captured arguments.
 */
class StatefulContentLambda(
    val stateFlow: c_2<MerchantState>,
    val viewState: MerchantCardConfiguration,
    val changed: Int
) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, ignored: Int) {
        // The lowest bit of changed is forced on, and invoke's own Int goes unused.
        MerchantItemList(stateFlow, viewState, composer, mj_2.d(changed or 1))
    }
}
