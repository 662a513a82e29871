/*
 * Only ON_RESUME makes the view model log an offer details view, once per resume; every other
 * lifecycle event is ignored.
 */
package app.offers.ui2

import androidx.lifecycle.Lifecycle
import offerdetail.OfferDetailViewModel

class LifecycleEventAdapter(private val viewModel: OfferDetailViewModel) :
    Function1<Lifecycle.Event, Unit> {
    override fun invoke(p1: Lifecycle.Event) {
        when (p1) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.logOfferDetailsView()
                return
            }
            else -> Unit
        }
    }
}
