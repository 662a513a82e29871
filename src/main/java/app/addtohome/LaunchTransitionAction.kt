/*
 * Click action that stops the countdown in the view model's coroutine scope, reports a
 * GoShoppingEvent built from the item's merchant id and analytics value, and then passes the
 * merchant URL to onResult.
 */
package app.addtohome

import app.analytics.shop.GoShoppingEvent
import app.checkout.state.ExclusionsState
import app.listeners.ResultListener
import app.ui.modifiers.AnimateCountdownState
import app.ui.modifiers.StopCountdownCoroutine
import kotlinx.coroutines.launch

class LaunchTransitionAction(
    private val viewModel: AnimateCountdownState,
    private val analytics: ResultListener,
    private val shopItem: ExclusionsState.ContentState,
    private val onResult: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val stopAction = StopCountdownCoroutine(viewModel)
        // launch returns at once, so the stop coroutine may still be running when the analytics
        // call and onResult below execute.
        viewModel.coroutineScope.launch(block = stopAction)
        val nextEvent = GoShoppingEvent(
            shopItem.merchantId,
            shopItem.analyticsValue,
            true
        )
        analytics.onFinished(nextEvent)
        onResult(shopItem.merchantUrl)
    }
}
