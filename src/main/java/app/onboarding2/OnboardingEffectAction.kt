/*
 * Zero-argument effect picked by predicates. It either records the phone-number landing viewed
 * event and launches PhoneNumberLandingCoroutine, returns j6.b_2.a's result for the context and
 * "search_data_store", or tells a ResultListener it finished with ActionCallback.instance.
 */
package app.onboarding2

import actions.ActionCallback
import app.analytics.events6.AnalyticsEvents
import android.content.Context
import app.report.CoroutineUtils
import onboardingviewmodels.PhoneNumberLandingCoroutine
import onboardingviewmodels.PhoneNumberLandingViewModel
import app.listeners.ResultListener

class OnboardingEffectAction(private val it: Any, private val predicates: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (predicates) {
            0 -> {
                // This cast statement smart-casts the stable val it, so the calls below need no
                // further cast; a wrong type throws ClassCastException.
                it as PhoneNumberLandingViewModel
                it.analytics.record(
                    AnalyticsEvents.PhoneNumberLandingViewed("phone_number_landing_viewed", null, null, 6))
                CoroutineUtils.launchBlock(it, it,
                    PhoneNumberLandingCoroutine(it, null))
                return Unit
            }
            1 -> {
                return j6.b_2.a(it as Context, "search_data_store")
            }
            else -> {
                (it as ResultListener).onFinished(ActionCallback.instance)
                return Unit
            }
        }
    }
}
