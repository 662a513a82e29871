/*
 * Replays one ReferralScreen call with its captured state, input and callbacks; ReferralScreen
 * attaches it to its restart scope.
 */
package app.onboarding4

import androidx.compose.runtime.Composer
import app.onboarding.SubmitState
import app.core.StackTraceDeduper
import app.ui.state2.TextFieldState

/**
 * Restart block that runs [ReferralScreen] again when its scope is invalidated.
 */
class ReferralScreenLambda(
	val state: SubmitState,
	val inputState: TextFieldState,
	val onBack: () -> Unit,
	val onSubmit: (String) -> Unit,
	val onSkip: () -> Unit,
	val flags: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// The incoming changed value is ignored; the captured flags, with bit 0 set, pass through
		// spreadBits.
		val forcedFlags = StackTraceDeduper.spreadBits(flags or 1)
		ReferralScreen(state, inputState, onBack, onSubmit, onSkip, composer, forcedFlags)
	}
}
