/*
 * Zero-argument effect whose branch is picked by the second constructor value, casting n to the
 * object that branch works on. The branches record a phone-verification viewed analytic, clear an
 * offer loading flag, post a pinch-to-zoom analytics event and possibly an image-viewer
 * navigation, compute whether phone verification is idle, or launch a viewed coroutine on a view
 * model. Every branch returns Unit except the idle check, which returns a Boolean.
 */
package app.onboarding2

import analytics2.AnalyticsEvent
import androidx.datastore.preferences.protobuf.e_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderPlacedFragmentDirections
import kotlinx.coroutines.launch
import rewards.viewmodels.RewardMerchOrderPlacedViewModel
import app.events4.PerformNavigationDirectionsEvent
import offers.OfferStateHolder
import analytics3.PhoneVerificationAnalytic
import auth.verification.PhoneVerificationScreen
import phoneverification.viewmodel.PhoneVerificationViewModel
import lorvivio.CyneNexViewModel
import cynenex.CyneNexViewedCoroutine
import requeststate.RequestState

class MultiEffectAction(private val n: Any, private val _predicates: Int) : Function0<Any> {
  override fun invoke(): Any {
    when (_predicates) {
      0 -> {
        val viewModel = n as PhoneVerificationViewModel
        viewModel.analytics.record(PhoneVerificationAnalytic.Viewed(viewModel.launchSource))
        return Unit
      }
      1 -> {
        (n as OfferStateHolder).setLoading(false)
        return Unit
      }
      2 -> {
        val viewModel = n as RewardMerchOrderPlacedViewModel
        val properties = e_2.b("source", "fetch_merch_place_order")
        viewModel.eventBus.post(AnalyticsEvent("pinch_to_zoom_impression", properties, null, 4))
        val images = viewModel.redeemMerchBody.value
        // With no images the analytics event is still posted but no navigation happens. Otherwise
        // the images open in the multiple image viewer, sliding up on entry and down when popped.
        if (images != null) {
          viewModel.eventBus.post(PerformNavigationDirectionsEvent(
            RewardMerchOrderPlacedFragmentDirections.toMultipleImageViewerAction(
              (images as Collection<MerchImage>).toTypedArray()),
            NavOptions.Builder()
              .setEnterAnim(R.anim.slide_in_up)
              .setExitAnim(R.anim.no_animation)
              .setPopEnterAnim(R.anim.no_animation)
              .setPopExitAnim(R.anim.slide_out_down)
              .build(),
            null, null, 12))
        }
        return Unit
      }
      3 -> {
        val phoneVerificationScreen = n as PhoneVerificationScreen
        // True only when state.value is false, neither stateFlow nor currentState() is loading,
        // and currentState() is not a StatusState.
        return !(phoneVerificationScreen.viewModel.state.value as Boolean) &&
            phoneVerificationScreen.viewModel.stateFlow.value !is RequestState.LoadingState &&
          (phoneVerificationScreen.viewModel.currentState() !is RequestState.LoadingState &&
                phoneVerificationScreen.viewModel.currentState() !is RequestState.StatusState)
      }
      else -> {
        val viewModel = n as CyneNexViewModel
        // Runs on the io dispatcher inside viewModelScope, so the coroutine is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io(),
          block = CyneNexViewedCoroutine(viewModel, null))
        return Unit
      }
    }
  }
}
