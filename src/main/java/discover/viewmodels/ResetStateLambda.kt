/*
 * Function object that resets the view model's section event state to the idle demographics state.
 */
package discover.viewmodels

import app.offers2.OfferDemographicsState

private class ResetStateLambda2(
    private val viewModel: NewDiscoverViewModel
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        viewModel.sectionEventState.value = OfferDemographicsState.Idle
    }
}
