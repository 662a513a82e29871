/*
 * Single-argument callback that acts according to kind: 0 launches an EducationAnimationCoroutine
 * for the education change on a MainActivityViewModel2, and any other value sets a
 * FetchShopViewModel's categoriesWithMerchants to an OnSearch event carrying the argument as the
 * query.
 */
package app.main.handlers

import app.checkout.state.ScreenEvent
import app.mainactivity.MainActivityViewModel2
import app.mainactivity.EducationAnimationCoroutine
import app.fetchshop.transition.FetchShopViewModel
import app.viewmodel.launchWithContext as launchBlock
import education3.EducationChange as Change

class ReceiverDelegate(private val receiver: Any?, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The receiver and the argument must match kind, or the unchecked casts throw.
        when (kind) {
            0 -> {
                val viewModel = receiver as MainActivityViewModel2
                viewModel.launchBlock(viewModel, EducationAnimationCoroutine(viewModel, p1 as Change))
            }
            else -> {
                val fetchShopViewModel = receiver as FetchShopViewModel
                fetchShopViewModel.categoriesWithMerchants.value = ScreenEvent.OnSearch(p1 as String)
            }
        }
    }
}
