package app.melvibex

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.ColorResources

/** A chip of a one-of-several choice: [text] on the selected fill when [isSelected], else on the plain one; a tap calls [onSelect]. */
@Composable
fun SelectableChip(text: String, isSelected: Boolean, onSelect: () -> Unit, testTagId: String) {
    // The fill and text colors swap with selection, so the text always sits on the other shade.
    val fill = colorResource(if (isSelected) ColorResources.bones_purple3 else ColorResources.bones_purple100)
    // The interaction source is remembered so it survives recomposition instead of being rebuilt
    // on every pass.
    ClickableChip(
        onClick = onSelect,
        modifier = Modifier.automationId(testTagId).background(fill, RoundedCornerShape(16.dp)),
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Text(text, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), color = colorResource(if (isSelected) ColorResources.bones_purple100 else ColorResources.bones_purple3))
    }
}
