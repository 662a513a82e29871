/*
 * Shows an outlined button, fixed at 100 dp wide and labeled with the localized next-tip string,
 * that passes clicks straight to the caller's onClick.
 */
package app.animation2

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.OutlinedLabeledButton
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
fun MelleRexNextButton(
    onClick: () -> Unit,
) {
    OutlinedLabeledButton(
        modifier = Modifier.width(100.dp),
        label = LocaleStrings.stringResource(StringIds.tips_btn_next),
        onClick = onClick
    )
}
