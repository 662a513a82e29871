/*
 * Replays one SignInScreen call with its captured arguments whenever Compose invokes this block
 * again for a restarted scope.
 */
package app.onboarding4

import androidx.compose.runtime.Composer
import authstate.CloudLoginState
import app.core.StackTraceDeduper
import app.ui.state2.TextFieldState

/**
 * Restart block that runs [SignInScreen] again when its scope is invalidated.
 */
class CloudBackupScreenLambda(
	val state: CloudLoginState,
	val inputState: TextFieldState,
	val onEmailChanged: (String) -> Unit,
	val onBack: () -> Unit,
	val onSkip: () -> Unit,
	val onSubmit: () -> Unit,
	val flags: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// The changed argument is ignored; the captured flags, with bit 0 set, go through
		// spreadBits instead.
		val forcedFlags = StackTraceDeduper.spreadBits(flags or 1)
		SignInScreen(state, inputState, onEmailChanged, onBack, onSkip, onSubmit, composer, forcedFlags)
	}
}
