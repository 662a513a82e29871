/*
 * Shows a full-screen referral success message: ReferralSuccessDialog passes the dismiss callback
 * and ReferralSuccessContent to FullScreenDialog, and the content stacks three centered lines of
 * text on the surface color. Colors and text styles are read from composition locals, so this
 * content must be composed under providers for BonesLocals and the WeGo style canvas.
 */
package app.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bones2.BonesLocals
import app.popup2.FullScreenDialog
import app.referral2.ReferralDialogFunctionRef
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent
import ui.strings.stringResource

@Composable
fun ReferralSuccessDialog(
    onDismissRequest: ReferralDialogFunctionRef,
) {
    FullScreenDialog(
        onDismissRequest = onDismissRequest,
        content = { ReferralSuccessContent() },
    )
}

@Composable
fun ReferralSuccessContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = BonesLocals.current.colors.surface,
                shape = RectangleShape,
            )
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The body style is read once here, and only the subtitle uses it.
        val standardStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body

        // The text is large at 50sp but half transparent, since alpha is 0.5.
        TextComponent(
            text = stringResource(StringIds.referral_code_entry_success_text),
            fontSize = 50.sp,
            modifier = Modifier.alpha(.5f),
            textAlign = TextAlign.Center,
        )

        // The headline style is copied with only fontSize changed to 24sp, so its other attributes
        // stay.
        TextComponent(
            text = stringResource(StringIds.referral_toast_title),
            textAlign = TextAlign.Center,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.headline.copy(
                fontSize = 24.sp,
            ),
        )

        // The subtitle uses a fixed gray color rather than a color from the theme locals.
        TextComponent(
            text = stringResource(StringIds.referral_toast_subtitle),
            color = Color(0xFF6F767D),
            textAlign = TextAlign.Center,
            style = standardStyle,
        )
    }
}
