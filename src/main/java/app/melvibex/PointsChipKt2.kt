package app.melvibex

import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import chip.Chip
import chip.ChipDefaults

// The call is rewritten on the existing design-system chip (chip.Chip, Material3);
// the other version's bonesChip/defaultColors/StyleDefaults/getBonesShape exist nowhere. Their colours map to the colour scheme:
// background = surface, border = the accent (primary), selected background = secondaryContainer (indicator); label = labelSmall.
@Composable
fun pointsChip(points: String, modifier: Modifier, onClick: () -> Unit) {
    // The label style is merged with the ambient text style, so attributes it leaves unset come
    // from LocalTextStyle.
    val textStyle = LocalTextStyle.current.merge(MaterialTheme.typography.labelSmall)
    val scheme = MaterialTheme.colorScheme
    Chip(
        modifier = modifier.height(18.dp),
        colors = ChipDefaults.defaultColors(
            backgroundColor = scheme.surface,
            contentColor = scheme.onSurface,
            borderColor = scheme.primary,
            indicatorColor = scheme.secondaryContainer,
        ),
        labelContent = { TextComponent(text = points, style = textStyle) },
        onClick = onClick,
    )
}
