/*
 * Evaluates one of two conditions, picked by kind, as a no-argument function. The receiver must
 * match the kind, or the cast throws ClassCastException.
 */
package app.dailyreward.game

import app.fetch.state.OffersIxroVikInputState
import app.reward.RewardGate
import app.ui.state2.AutofillPhase

class ConditionalInvoker(private val receiver: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as RewardGate).trigger()
        else -> {
            // Any kind other than 0 yields true only when gender, date of birth and the zip code's
            // autofill phase are all valid.
            val state = receiver as OffersIxroVikInputState
            state.gender.isValid() &&
                state.dateOfBirth.isValid() &&
                state.zipCode.phase() == AutofillPhase.Valid
        }
    }
}
