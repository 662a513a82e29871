/*
 * A single invokable whose behaviour depends on an integer type, with the receiver and argument
 * stored as Any and cast only when it runs. Type 0 sends a sign-in-cancelled event for the
 * update-me flow. Any other type treats the receiver as a relationship handler and passes it the
 * request's relationship, its user id and REJECT.
 */
package app.account.settings

import analytics.AnalyticsFlow
import app.analytics.events6.AnalyticsEvents
import app.social.ConnectionAction
import app.social.requests.ConnectionRequest
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.data.social.api.models.Relationship
import app.me.viewmodels.UpdateMeViewModel

// type 0 reports the auth method on the update-me flow; any other type rejects a connection request
class MultiActionCallback(private val type: Int, private val receiver: Any, private val argument: Any) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> with(receiver as UpdateMeViewModel) {
                analytics.dispatchEvent(AnalyticsEvents.SignInCancelled(
                    linkedAccount = argument as UserAuthenticationMethod, 
                    onboardingFlow = AnalyticsFlow.UPDATE_ME
                ))
            }

            else -> {
                // If the receiver or argument has the wrong type for the chosen branch, a
                // ClassCastException is thrown here on invoke.
                val request = argument as ConnectionRequest
                @Suppress("UNCHECKED_CAST")
                (receiver as (Relationship, String, ConnectionAction) -> Unit)(
                    request.relationship, 
                    request.userId, 
                    ConnectionAction.REJECT
                )
            }
        }
    }
}
