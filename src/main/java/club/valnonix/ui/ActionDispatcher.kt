/*
 * Wraps an action code and two untyped payloads as a no-argument callback; invoking it casts the
 * payloads to the types its branch expects, so a mismatched pairing fails with a cast error only
 * when invoked.
 */
package club.valnonix.ui

import app.analytics.events.ProfileAnalyticsEvent
import clubs.ui.cta.CtaState2
import lorlatec.ProfileCompletionViewModel

class ActionDispatcher(private val action: Int, private val data: Any, private val data2 : Any) : () -> Unit {
    override fun invoke() {
        // Action 0 forwards the club state to a callback; any other action tracks and then runs the callback
        when(action) {
            // Action 0 expects data to be the two-argument callback and data2 a CtaState2; other
            // codes expect a ProfileCompletionViewModel and a no-argument lambda.
            0 -> {
                val ctaState = data2 as CtaState2
                (data as (clubId: String, isEnrolled: Boolean?) -> Unit).invoke(ctaState.clubId, ctaState.isEnrolled)
            }
            else -> {
                val pcv = data as ProfileCompletionViewModel
                pcv.analytics.track(
                    ProfileAnalyticsEvent.PhoneVerificationClicked(
                        pcv.launchSource)
                )
                val onSuccess = data2 as () -> Unit
                onSuccess()
            }
        }
    }
}
