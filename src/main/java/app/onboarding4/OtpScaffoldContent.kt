/*
 * A composable slot lambda that draws OtpVerificationScreen inside 16 dp horizontal padding. It
 * passes the verification UI state, its error message, the text field state, the dispatcher and
 * the held callbacks straight through, and it translates parentChanged into the screen's change
 * flags.
 */
package app.onboarding4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.verification.VerifyPhoneUiState
import app.celebrations.ui.OnContinueReference
import app.onboarding2.EventDispatcher
import app.onboarding2.FormattedSubtitleRef
import app.onboarding2.ResendCodeRef
import app.ui.state2.TextFieldState

class OtpScaffoldContent(
    val onboardingData: VerifyPhoneUiState,
    val creditState: TextFieldState,
    val signupState: EventDispatcher,
    val start: () -> Unit,
    val active: ResendCodeRef,
    val expand: OnContinueReference,
    val expandDropped: FormattedSubtitleRef,
    val movedItem: () -> Unit,
    val parentChanged: Int,
) : (g1.t_2, Composer, Int) -> Unit {
    override fun invoke(cloudViewScope: g1.t_2, composer: Composer, flags: Int) {
        // Skips only when (flags and 0x51) is 16 and the composer is skipping; otherwise the
        // screen is drawn.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 16.dp)
            val uiState = onboardingData
            // The error message is passed separately even though the same uiState is passed
            // alongside it.
            val errorMessage = uiState.errorMessage
            val changed = parentChanged
            // In the mask below, bit 1 of changed moves to bit 4 through shifted, so changed 0x2
            // gives 0x216, and changed 0 gives 0x206.
            val shifted = changed shl 3
            // Maps the caller's change flags onto the screen's parameter slots.
            OtpVerificationScreen(
                modifier,
                uiState,
                creditState,
                errorMessage,
                signupState,
                start,
                active,
                expand,
                expandDropped,
                movedItem,
                composer,
                (shifted and 0xe000) or ((shifted and 0x70) or 0x206) or ((changed shr 9) and 0x70000) or
                    (0x380000 and (changed shr 3)) or (0x1c00000 and (changed shl 9)) or
                    ((changed shl 6) and 0xe000000) or (changed and 0x70000000),
            )
        }
    }
}
