/*
 * Stacks the referral card, a square QR code surface and a divider-topped button column in one
 * ConstraintLayout. Constraint helpers link the three pieces to each other and to the parent
 * edges, from top to bottom. The card receives every code callback. The button receives only
 * onButtonClick. When isButtonVisible is false, the button column's constraints set it to Gone, so
 * it leaves the layout.
 */
package app.referral.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import automation.automationId
import app.ui.button.FafPrimaryButton
import app.ui.theme.FafTheme

/**
 * Main content for the Enter Code screen.
 * Contains the referral card, the QR code and the enter code button.
 */
@Composable
internal fun EnterCodeScreenContent(
    items: List<String>,
    onClearCode: () -> Unit,
    onSubmitCode: () -> Unit,
    onResendCode: () -> Unit,
    onCopyCode: () -> Unit,
    onShareCode: () -> Unit,
    isButtonVisible: Boolean,
    qrBitmap: Bitmap,
    referralCode: String,
    onButtonClick: () -> Unit
) {
    ConstraintLayout {
        // The three references are created together because each piece's constraints name its
        // neighbours: the card links down to the QR code, and the QR code links up to the card and
        // down to the button.
        val (card, qrCode, button) = createRefs()

        ReferralCardContent(
            Modifier.constrainAs(card) { referralCardConstraints(qrCode) },
            items, onClearCode, onSubmitCode, onResendCode, onCopyCode, onShareCode
        )

        // The padding comes before aspectRatio, so the square is measured inside a 24dp top gap
        // and 40dp on each side. The QR constraints stretch its height between the card and the
        // button, but never below DEFAULT_WIDTH.
        Surface(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 40.dp)
                .aspectRatio(1f)
                .constrainAs(qrCode) { qrCodeConstraints(card, button) },
            shape = RoundedCornerShape(24.dp),
            color = FafTheme.colors.qrBackground
        ) {
            // Passes the bitmap and the code through unchanged, so that the label drawn over the
            // image matches the encoded code.
            ReferralQrCode(qrBitmap = qrBitmap, referralCode = referralCode)
        }

        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)
                .constrainAs(button) { enterCodeButtonConstraints(qrCode, isButtonVisible) }
        ) {
            Divider(color = FafTheme.colors.divider)

            // Besides the 24dp gap below the divider, this modifier makes the button full width
            // and tags it with an automation id.
            val buttonPadding = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .automationId("automation_enter_code_cta", false)

            FafPrimaryButton(
                text = stringResource(R.string.faf_enter_code_button),
                onClick = onButtonClick,
                modifier = buttonPadding
            )
        }
    }
}
