package app.dailyreward2

import constraints.ConstraintSemantics
import constraints.SettingsState
import semantics.ScopeSemantics

/**
 * Lambda wrapper that applies [tagSpec] to the semantics receiver.
 *
 * @property tagSpec State to forward
 */
class SemanticsLambda(
    @JvmField val tagSpec: SettingsState,
) : (ScopeSemantics) -> Unit {
    override fun invoke(receiver: ScopeSemantics) {
        // The semantics are applied to whichever receiver invokes this; no state is kept.
        ConstraintSemantics.apply(receiver, tagSpec)
    }
}
