/*
 * One function serves two jobs, chosen by kind. Kind 0 applies n1_2.a to the semantics input with
 * the Measurer target and returns Unit. Any other kind returns whether a string fits the
 * validator's maximum length.
 */
package app.rewards.detail2

import app.signup.validation.UserCreationValidationManager
import l3.a0_2
import androidx.constraintlayout.compose.Measurer
import l4.n1_2

class SemanticsPredicateLambda(val target: Any?, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                // Both branches cast p1 without checks, so an input of the wrong type throws
                // ClassCastException.
                val semantics = p1 as a0_2
                n1_2.a(semantics, target as Measurer)
                Unit
            }
            else -> {
                // Without a validator every text is accepted
                val text = p1 as String
                (target as UserCreationValidationManager?)?.isWithinMaxLength(text) ?: true
            }
        }
    }
}
