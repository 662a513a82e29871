/*
 * Draws a settings row with headline text, a Switch on the trailing side and a divider below. This
 * composable holds no state. The switch shows the checked value the caller passes in and reports
 * taps through onCheckedChanged. The caller must therefore update checked for the toggle to move.
 */
package account.ui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones.BonesListItem
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults

@Composable
fun SettingsToggleRow(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    BonesListItem(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .padding(horizontal = 16.dp)
            .automationId("settings_row_item", false),
        headlineContent = {
            TextComponent(
                text = text,
                style = BonesLocals.current.textStyles.standard,
            )
        },
        trailingContent = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChanged,
                modifier = Modifier.automationId("settings_toggle_switch", false),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = WeGoStyleDefaults.colors.brand.primary,
                    uncheckedThumbColor = WeGoStyleDefaults.colors.palette.subdued,
                ),
            )
        },
    )
    // A divider follows each row and separates consecutive settings.
    Divider()
}
