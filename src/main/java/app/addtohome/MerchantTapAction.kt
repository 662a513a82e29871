/*
 * Handles a merchant tap. It first reports a GoShoppingEvent with the merchant id, the didUserTap
 * flag and a false third argument, then hands the merchant URL to the open callback.
 */
package app.addtohome

import app.analytics.shop.GoShoppingEvent
import app.checkout.state.ExclusionsState
import app.listeners.ResultListener
import discover.viewmodels.ViewModelCallbackRef

internal class MerchantTapAction(
    val dispatcher: ResultListener,
    val merchant: ExclusionsState.ContentState,
    val onOpen: ViewModelCallbackRef,
) : Function0<Unit> {
    override fun invoke() {
        dispatcher.onStarted(
            GoShoppingEvent(
                merchant.merchantId,
                merchant.didUserTap,
                false,
            ),
        )
        onOpen.invoke(merchant.merchantUrl)
    }
}
