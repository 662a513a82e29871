package app.ui.separator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A horizontal rule broken by a label in the middle ("—— or ——"), on [backgroundColor]. */
@Composable
fun TextSeparator(backgroundColor: Color, modifier: Modifier = Modifier, label: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier.background(backgroundColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal weights on both rules keep the label centred however wide it is; the 8 dp padding
        // separates each rule from the label.
        HorizontalDivider(Modifier.weight(1f).padding(end = 8.dp), color = Color.LightGray)
        // The label gets RowScope, so it may use weight or align itself in the row.
        label()
        HorizontalDivider(Modifier.weight(1f).padding(start = 8.dp), color = Color.LightGray)
    }
}
