/*
 * Base class for the phone verification view models, built around the launch source each one is
 * given. The source is added to every analytics event sent through trackEvent and picks the entry
 * point of support tickets. Lifecycle callbacks post the subclass's view event on start. A helper
 * in the companion bolds the phone number inside a localized subtitle.
 */
package phoneverification.viewmodel

import analytics2.AnalyticsEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.support.category.SupportCategory
import app.temporal.ZendeskAction
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.lanlevan.lanlevan.support.helpcenter.models.SupportTicketEntryPoint
import org.greenrobot.eventbus.EventBus

abstract class PhoneVerificationBaseViewModel(protected val eventBus: EventBus, private val launchSource: PhoneVerificationLaunchSource) : ViewModel() {

    abstract val viewEventName: String

    val isSignupFlow: Boolean = launchSource == PhoneVerificationLaunchSource.SocialSignup || launchSource == PhoneVerificationLaunchSource.PhoneSignup
    val isAbandonSource: Boolean by lazy { launchSource == PhoneVerificationLaunchSource.Abandon }

    /**
     * Writes launch_source into the caller's map before posting, overwriting any value already
     * under that key.
     */
    protected fun trackEvent(eventName: String, message: MutableMap<String, Any?>) {
        message["launch_source"] = launchSource.analyticsKey
        eventBus.post(AnalyticsEvent(eventName, message))
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Only ON_START posts, so the view event fires again each time the screen returns to
        // started, not just once.
        when (event) {
            Lifecycle.Event.ON_START -> {
                trackViewEvent(viewEventName)
            }

            else -> Unit
        }
    }

    fun createSupportTicketEvent(phoneNumber: String): ZendeskAction.CreateZendeskTicket {
        // Used as an expression with no else branch, so every launch source must be mapped here
        // for the code to compile.
        val ticketType = when (launchSource) {
            PhoneVerificationLaunchSource.SocialSignup, PhoneVerificationLaunchSource.PhoneSignup -> SupportTicketEntryPoint.SIGNUP
            PhoneVerificationLaunchSource.Launch -> SupportTicketEntryPoint.APP_LAUNCH
            PhoneVerificationLaunchSource.Redemption -> SupportTicketEntryPoint.REWARDS
            PhoneVerificationLaunchSource.Abandon -> SupportTicketEntryPoint.SSO_ABANDON
            PhoneVerificationLaunchSource.UpdateMe -> SupportTicketEntryPoint.ME
        }

        return ZendeskAction.CreateZendeskTicket(
            SupportCategory.PhoneVerificationCategory(
                entryPoint = ticketType,
                analyticsKey = launchSource.analyticsKey,
                phoneNumber = phoneNumber
            )
        )
    }

    companion object {
        internal fun formatPhoneSubtitle(
            formattedPhoneNumber: String,
            unformattedSubtitle: String,
            spanStyle: SpanStyle
        ): AnnotatedString {
            val phoneNumberPlaceHolderTag = "[PHONE_NUMBER]"

            // Example: "Code sent to [PHONE_NUMBER]" with "(555) 010-0000" gives "Code sent to
            // (555) 010-0000", and the style covers the last 14 characters.
            val phoneFormattedSubtitle = unformattedSubtitle.replace(phoneNumberPlaceHolderTag, formattedPhoneNumber)
            // Finds the first occurrence, which is the placeholder's spot unless the same text
            // already appears earlier in the subtitle.
            val index = phoneFormattedSubtitle.indexOf(formattedPhoneNumber)
            return if (index == -1) {
                // If the number is not found, the original subtitle comes back unstyled, with any
                // placeholder still in it.
                return AnnotatedString(unformattedSubtitle)
            } else {
                buildAnnotatedString {
                    append(phoneFormattedSubtitle)
                    addStyle(spanStyle.copy(fontWeight = FontWeight.Bold), index, index + formattedPhoneNumber.length)
                }
            }
        }

        /**
         * Sends an empty map, so the event carries only launch_source.
         */
        fun PhoneVerificationBaseViewModel.trackViewEvent(eventName: String) = trackEvent(eventName, mutableMapOf())
    }
}
