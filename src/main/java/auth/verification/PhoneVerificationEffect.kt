/*
 * Lists the one-off effects the verification flow emits: a support ticket to open, or a web form
 * given by its URL and title.
 */
package auth.verification

import app.temporal.ZendeskAction

sealed interface PhoneVerificationEffect {

    data class ContactSupportEffect(val zendeskTicket: ZendeskAction.CreateZendeskTicket) : PhoneVerificationEffect {
        override fun toString(): String = "ContactSupport(zendeskTicket=$zendeskTicket)"
    }

    data class WebFormEffect(val url: String, val title: String) : PhoneVerificationEffect {
        override fun toString(): String = "WebForm(url=$url, title=$title)"
    }

}
