/*
 * Draws the message of an InvalidEmailState as error text under an input field, tagged with an
 * automation id.
 */
package app.onboarding4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import authstate.CloudLoginState
import app.onboarding.InvalidEmailState
import automation.automationId
import designtext.Text

// Intent: show field validation text under input based on email validation state.
class ErrorTextLambda(
	val state: CloudLoginState,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// Composes unless changed masked with 0xb equals 2 while skipping is allowed. The cast
		// assumes an InvalidEmailState, which CloudScaffoldContent3 checks before building this
		// block.
		if ((changed and 0xb) != 2 || !composer.skipping) {
			val modifier = Modifier.automationId("automation_error_text", false)
			Text(
				(state as InvalidEmailState).message, modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false,
				0, 0, null, null, composer, 0, 0, 131068,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
