/*
 * Puts one of three no-argument callbacks behind a single function type, chosen by the constructor
 * used. The offers view model clears its pending sort event, the onboarding location view model
 * logs a view, and any other receiver is reset as a sent tab.
 */
package app.offers.ui2

import offerevents.OfferEvent
import offers.OffersViewModel
import onboarding2.OnboardingLocationViewModel
import sent.SentTabController
import tracking.TrackingEvent

class OfferCallbackAdapter private constructor(private val kind: Int, private val receiver: Any) : () -> Unit {
  constructor(viewModel: OffersViewModel) : this(0, viewModel)

  constructor(viewModel: OnboardingLocationViewModel) : this(2, viewModel)

  /**
   * Callers of this constructor must pass a SentTabController, since invoke casts the receiver to
   * it.
   */
  constructor(receiver: Any) : this(1, receiver)

  override fun invoke() {
    when (kind) {
      // Marks the pending event as consumed.
      0 -> (receiver as OffersViewModel).sortModeFlow.value = OfferEvent.None
      1 -> (receiver as SentTabController).resetSentTab()
      else -> {
        // Kind 2 logs that the onboarding location screen was viewed.
        val vm = receiver as OnboardingLocationViewModel
        vm.analyticsEventHandler.logEvent(TrackingEvent("onboarding_location_viewed"))
      }
    }
  }
}
