/*
 * Dispatches to discover initialization or the shop-click handler, chosen by constructor; invoke
 * always returns Unit.
 */
package discover.viewmodels

import androidx.lifecycle.viewModelScope
import app.fetchshop.transition.FetchShopTransitionViewModel
import app.fetchshop.transition.ShoppingClickedContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Function reference to DiscoverViewModel2.initialize or FetchShopTransitionViewModel.onShoppingClicked
internal class ViewModelCallbackRef private constructor(vm: Any?, which: Int) {
    private val vm: Any? = vm
    private val which: Int = which
    /**
     * Tag 0 selects the discover branch, tag 1 the shop branch; invoke requires a non-null view
     * model.
     */
    constructor(viewModel: DiscoverViewModel2?) : this(viewModel, 0)

    constructor(viewModel: FetchShopTransitionViewModel?) : this(viewModel, 1)

    suspend fun invoke(arg: Any?): Any {
        when (which) {
            0 -> {
                val vm = vm as DiscoverViewModel2?
                if (vm!!.isEnabled()) {
                    vm.viewModelScope.launch(
                        block = DisplayModeInitContinuation(vm)
                    )
                }
                // Only when a refresh is due, the result check runs on the background context and
                // invoke waits for it; the display-mode job is launched without waiting.
                if (vm.getDiscoverRepository().shouldRefresh()) {
                    withContext<Unit?>(vm.getCoroutineContextProvider().background(),
                        LoadResultCheck(vm)
                    )
                }
            }

            else -> {
                // Here arg must be the shop URL string, or the cast throws.
                val shopUrl = arg as String
                val vm = vm as FetchShopTransitionViewModel?
                vm!!.viewModelScope.launch(
                    block = ShoppingClickedContinuation(vm, shopUrl)
                )
            }
        }
        return Unit
    }
}
