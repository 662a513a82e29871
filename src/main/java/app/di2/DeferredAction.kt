/*
 * Runs one deferred step chosen by the action code, casting instance to the type that step needs.
 * Code 0 hands a context and the celebrations_data_store name to a helper. Code 1 sets the rewards
 * landing area, stores the order id and posts a rewards fragment event. Code 2 reports whether
 * phone verification is idle. Any other code calls instance as a function. A mismatched instance
 * throws ClassCastException.
 */
package app.di2

import android.content.Context
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.ResourceIds
import app.environment.DataState
import app.events4.DiscoverFragmentEvent
import rewards.viewmodels.RewardMerchOrderPlacedViewModel
import util.putString2
import auth.verification.PhoneVerificationScreen

class DeferredAction(
    private val instance: Any,
    private val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            0 -> return j6.b_2.a((instance as Context), "celebrations_data_store")
            1 -> {
                val viewModel = instance as RewardMerchOrderPlacedViewModel
                // With a null orderId, neither the landing area nor the stored id changes, yet the
                // event below is still posted.
                viewModel.orderId?.let { orderId ->
                    viewModel.landingArea.set(RewardsLandingArea.MY_REWARDS)
                    viewModel.sharedPreferences.putString2("navigateToRewardRedemptionId", orderId)
                }
                viewModel.eventBus.post(
                    DiscoverFragmentEvent(
                        ResourceIds.rewards_fragment,
                        6,
                        false
                    )
                )
                return Unit
            }
            2 -> {
                val screen = instance as PhoneVerificationScreen
                // Returns a Boolean that is true only when the state is neither a loading nor a
                // status state.
                return screen.viewModel.state() !is DataState.LoadingState && screen.viewModel.state() !is DataState.StatusState
            }
            else -> {
                (instance as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
