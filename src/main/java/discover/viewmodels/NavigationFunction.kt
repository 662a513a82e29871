/*
 * Adapts two navigation calls to one Function1 type, so either can serve as a single-argument
 * callback; the constructor's kind picks the call.
 */
package discover.viewmodels

import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment
import com.lanlevan.lanlevan.newdiscover.models.OfferSectionNavigationArg

/**
 * Function reference: kind 0 calls NewDiscoverViewModel.navigateToOfferList,
 * any other kind calls DiscoverFragment.goToBrandDetails.
 */
class NavigationFunction(private val kind: Int, private val receiver: Any) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            // Receiver and argument must match kind, or the casts throw ClassCastException.
            0 -> (receiver as NewDiscoverViewModel).navigateToOfferList(p1 as OfferSectionNavigationArg)
            else -> (receiver as DiscoverFragment).goToBrandDetails(p1 as String)
        }
    }
}
