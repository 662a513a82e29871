/*
 * Draws a checkbox and a label side by side, and tapping either one toggles the box. The value
 * shown comes from local state, which remember(checked) seeds again whenever the caller passes a
 * new checked. Each handler reports the new value to onCheckedChange and then flips that state, so
 * the box changes at once without waiting for recomposition. A tap on the label shows no ripple
 * because its indication is null.
 */
package app.ui.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Opt-in needed for LocalMinimumInteractiveComponentEnforcement, an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LabeledCheckbox(
    modifier: Modifier = Modifier,
    alignment: Alignment.Vertical,
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    labelText: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true, colors: CheckboxColors, label: @Composable () -> Unit,
) = with(remember(checked) { mutableStateOf(checked) }) {
    Row(modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
        // Drops the enlarged minimum touch target, so the checkbox takes only its own size and
        // stays close to the label.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Checkbox hands over the new value, so "it" equals !value when reported.
            Checkbox(checked = value, onCheckedChange = { onCheckedChange(it); value = !value },
                modifier = Modifier.automationId(labelText, false), enabled = enabled, colors = colors)
        }

        // Tapping the label toggles the checkbox as well
        Box(
            modifier = Modifier.fillMaxWidth(1f)
                .clickable(remember { MutableInteractionSource() }, null, enabled, null, null,
                    onClick = { onCheckedChange(!value); value = !value }
                ), content = { label() }
        )
    }
}
