/*
 * Lays out the phone-verification action buttons in a horizontal ButtonLayout with 24 dp side
 * padding. The row's content is a ButtonsContent built from the same view model, callbacks and
 * form state, and is wrapped as a composable lambda.
 */
package app.phoneauth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import auth.verification.PhoneVerificationScreen
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.ui.buttons.ButtonLayout
import app.melvibex.Orientation
import app.ui.state2.TextFieldState

class ActionButtonsContent(
    val viewModel: PhoneVerificationViewModel,
    val callbacks: PhoneVerificationScreen,
    val formState: TextFieldState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the flags report no change and the composer may skip, the whole group is skipped
        // and the row stays as it was last composed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val theme = Modifier
        val modifier = theme.padding(horizontal = 24.dp)
        val verifyContent = composableLambda(
            composer,
            -1831006570,
            true,
            ButtonsContent(viewModel, callbacks, formState),
        )

        ButtonLayout(
            modifier,
            Orientation.Horizontal,
            null,
            null,
            verifyContent,
            composer,
            24630,
        )
    }
}
