/*
 * Renders the grid's expand slot as a circular outlined button that takes one weighted share of
 * the row and shows the chevron count. The caller owns the interaction source, so the pressed
 * state it reads for colors is the one this button updates when touched.
 */
package app.boost.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.testing.resourceTestTag

@Composable
fun RowScope.GridExpandItemContent(
    backgroundColor: Color,
    label: String,
    onClick: () -> Unit,
    shape: MutableInteractionSource,
    items: Int,
    contentColor: Color
) {
    // Weight and padding match the item slots (8dp, plus 12dp more at the bottom), so the button
    // lines up with neighbouring items. A 1:1 aspect ratio makes CircleShape draw a true circle.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.weight(1.0f)
            .padding(8.dp)
            .padding(bottom = 12.dp)
            .aspectRatio(1.0f, false)
            .resourceTestTag(label + "_grid_expand_item", false),
        interactionSource = shape,
        shape = CircleShape,
        border = BorderStroke(1.dp, backgroundColor)
    ) {
        ExpandChevronContent(count = items, chevronTint = contentColor)
    }
}
