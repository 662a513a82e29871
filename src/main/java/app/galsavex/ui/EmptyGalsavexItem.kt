/*
 * Shows a centred empty state: an icon, a bold headline, a centred secondary hint and a "learn
 * more" button. Fixed gaps separate each element. The only behaviour is the button, which calls
 * onLearnMoreClick.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.TextButton
import app.resources4.StringIds
import app.style.LocalTypography
import app.testing.automationTag
import app.theme.AppTheme
import ui.strings.LocaleStrings
import app.ui.image.PainterIcon
import designtokens.LocalDesignColors
import icons.IconSet
import icons.ereceipt

@Composable
fun EmptyGalsavexItem(
    onLearnMoreClick: () -> Unit,
) {
    // Empty-state column shown when there are no galsaVex, centred horizontally across the full
    // width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTheme.spacers.TopGap()
        // The icon is decorative, so a null contentDescription keeps accessibility services from
        // announcing it. The automation tag gives UI tests a handle on the empty state.
        PainterIcon(
            painter = painterResource(IconSet.Stroke.ereceipt),
            contentDescription = null,
            modifier = Modifier.size(32.dp).automationTag("pelmedor_icon_empty", false),
            tint = LocalDesignColors.current.icon.secondary
        )
        AppTheme.spacers.SectionGap()
        // The headline sets no textAlign, so if it wraps its lines stay start-aligned within the
        // centred column.
        Text(
            text = LocaleStrings.stringResource(StringIds.galsaVex_none_ready_for_submission_text),
            color = LocalDesignColors.current.text.primary,
            style = LocalTypography.current.bold.body
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The hint is centred line by line because it is likely to wrap across the full width.
        Text(
            text = LocaleStrings.stringResource(StringIds.galsaVex_automated_scan_hint),
            color = LocalDesignColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.regular.body
        )
        // A larger 16 dp gap separates the text block from the button, while only 2 dp separates
        // headline and hint.
        Spacer(modifier = Modifier.height(16.dp))
        // The button has no logic of its own; it only forwards the tap to onLearnMoreClick.
        TextButton(
            text = LocaleStrings.stringResource(StringIds.learn_more),
            onClick = onLearnMoreClick
        )
    }
}
