/*
 * Forwards phone verification help effects to the default EventBus. A contact support effect posts
 * the object it carries as is, while a web form effect posts a ViewUrlEvent built from its title
 * and url with false as the last argument.
 */
package app.auth.navigation

import app.events4.ViewUrlEvent
import auth.verification.PhoneVerificationEffect
import org.greenrobot.eventbus.EventBus

/**
 * Posts phone verification help effects to the event bus.
 */
object PhoneVerificationStateHandler: (PhoneVerificationEffect) -> Unit {
  override fun invoke(event: PhoneVerificationEffect) {
    when (event) {
      is PhoneVerificationEffect.ContactSupportEffect ->
          EventBus.getDefault().post(event.zendeskTicket)
      is PhoneVerificationEffect.WebFormEffect ->
          EventBus.getDefault().post(ViewUrlEvent(event.title, event.url, false))
    }
  }
}
