/*
 * Forwards effects to the event bus. A ContactSupportEffect posts its ticket object, and any other
 * effect does nothing.
 */
package app.phoneverification.nav

import app.eventbus.EventBus
import auth.verification.PhoneVerificationEffect

object StateEventForwarder : Function1<PhoneVerificationEffect, Unit> by { state: PhoneVerificationEffect ->
    when (state) {
        is PhoneVerificationEffect.ContactSupportEffect -> EventBus.get().post(state.zendeskTicket)
        else -> {}
    }
}
