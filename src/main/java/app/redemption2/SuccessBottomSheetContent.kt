/*
 * Lays out the body of a success bottom sheet in a fixed order. A caller-supplied composable comes
 * first, then a centered title and subtitle, then a button that runs the given callback. The class
 * holds these values, so calling it inside a BottomSheetScope emits that layout.
 */
package app.redemption2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import bottomsheet.BottomSheetScope
import buttons.LabeledButton
import colors.LocalColors
import app.pointicon.TextComponent
import kotlin.Unit
import ui.strings.stringResource
import spacing.LocalSpacing
import strings.StringResourceIds
import app.style.wego.WeGoStyleDefaults

internal class SuccessBottomSheetContent(
    private val content: @Composable () -> Unit,
    // change flags of the enclosing composable call
    private val flags: Int,
    private val title: String,
    private val subtitle: String,
    private val onCtaClick: () -> Unit
) {
    @Composable
    operator fun BottomSheetScope.invoke() {
        with(this@invoke) {
            content()
            // All gaps come from the current spacing theme: a standard spacer around the text
            // block.
            LocalSpacing.current.previewSpacer()
            // The title uses primary text color and the strong title style, while the subtitle
            // below uses secondary color and the subtitle style.
            TextComponent(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .automationId("successful_redemption_title"),
                color = LocalColors.current.text.primary,
                textAlign = TextAlign.Center,
                overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.title,
            )
            // The gap between title and subtitle uses previewBrandCard rather than previewSpacer.
            LocalSpacing.current.previewBrandCard()
            TextComponent(
                text = subtitle,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .automationId("successful_redemption_subtitle"),
                color = LocalColors.current.text.secondary,
                textAlign = TextAlign.Center,
                overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.subtitle,
            )
            LocalSpacing.current.previewSpacer()
            // The button label is a fixed string resource; only the click action comes from the
            // caller.
            LabeledButton(
                modifier = Modifier.automationId("successful_redemption_cta"),
                text = stringResource(StringResourceIds.redemption_confirmation_halfView_button_text),
                onClick = onCtaClick
            )

        }
    }
}
