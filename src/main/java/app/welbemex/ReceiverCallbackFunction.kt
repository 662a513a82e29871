/*
 * A no-argument callback whose behavior depends on which constructor built it: kind 0 refreshes a
 * back dispatcher's enabled callbacks, kind 1 starts a shop reload.
 */
package app.welbemex

import androidx.lifecycle.c2_2
import app.shop.transition.ShopReloadTask
import app.shop.transition.ShopViewModel
import coroutines.Launcher

public class ReceiverCallbackFunction private constructor(
    @JvmField
    public val kind: Int,
    private val receiver: Any?,
) : () -> Unit {

    /**
     * Overload resolution picks this constructor only when the argument is not statically a
     * ShopViewModel.
     */
    public constructor(receiver: Any?) : this(0, receiver)

    public constructor(viewModel: ShopViewModel) : this(1, viewModel)

    public override fun invoke() {
        when (kind) {
            0 -> (receiver as BackDispatcher).updateEnabledCallbacks()
            else -> {
                val viewModel = receiver as ShopViewModel
                val reloading = viewModel.isReloading
                // The reloading flag is set before the task launches, so observers see it before
                // the reload runs.
                reloading.update(null, true)
                Launcher.launch(c2_2.a(viewModel), null, null, ShopReloadTask(viewModel, null), 3)
            }
        }
    }
}
