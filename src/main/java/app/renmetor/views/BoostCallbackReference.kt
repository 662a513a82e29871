/*
 * Holds one of two view models, picked by the public constructor used, and forwards boost
 * callbacks to whichever is present; each method does nothing for the other kind.
 */
package app.renmetor.views

import mellerex.MelleRexViewModel
import app.ralranor.viewmodel.CouponsViewModel
import app.boost3.BoostTier
import app.tiers.setTierExpanded
import kotlinx.coroutines.withContext

/**
 * Being private, this constructor is reached only through the two below, so exactly one field is
 * non-null.
 */
internal class BoostCallbackReference private constructor(
    private val viewModel: MelleRexViewModel?,
    private val couponsViewModel: CouponsViewModel?,
) {
    constructor(viewModel: MelleRexViewModel) : this(viewModel, null)

    constructor(viewModel: CouponsViewModel) : this(null, viewModel)
    fun updateBoostExpandedState(tier: BoostTier, displayExpandedState: Boolean) {
        // Coupons-backed instances have a null viewModel here, so the call is skipped.
        viewModel?.boostTierExpansionStates?.setTierExpanded(
            tier = tier,
            isExpanded = displayExpandedState,
        )
    }

    /**
     * Returns at once when built for MelleRexViewModel, and otherwise runs the coupon update on
     * the IO dispatcher.
     */
    suspend fun onCouponListUpdate(
        couponsState: List<*>?,
    ) {
        val couponsViewModel = couponsViewModel ?: return
        withContext(couponsViewModel.dispatcherProvider.io()) {
            couponsViewModel.updateCoupons(couponsState)
        }
    }
}
