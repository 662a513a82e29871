/*
 * Runs a stored target that takes no arguments. Kinds 0 and 1 call it as a plain function, and any
 * other kind calls its perform method.
 */
package app.referral.ui

import app.phoneverification.ui.PhoneVerificationCallbackAction

class ActionInvokerLambda(private val target: Any, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        val action = target
        if (kind == 0 || kind == 1) {
            action as Function0<Unit>
            action()
        } else {
            (action as PhoneVerificationCallbackAction).perform()
        }
    }
}
