/*
 * A zero-argument callback that forwards each call to the holder's onConfirm.
 */
package app.onboarding4

import app.onboarding.OnboardingStateHolder

class ReceiverCallback(private val receiver: OnboardingStateHolder) : () -> Unit {
    override fun invoke() {
        receiver.onConfirm()
    }
}
