package app.melvibex

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.style.StyleDefaults

@Composable
fun pointsChip(points: String, modifier: Modifier, onClick: () -> Unit) {
    // The label style is merged with the ambient text style, so attributes it leaves unset come
    // from LocalTextStyle.
    val textStyle = StyleDefaults.localStyleCanvas.current.typography.label.e(LocalTextStyle.current)
    bonesChip(
        modifier = modifier,
        height = 18f,
        icon = null,
        colors = defaultColors.current.copy(
            background = defaultColors.current.background,
            border = BonesLocals.getBonesShape().colors.accent,
            selectedBackground = defaultColors.current.selectedBackground,
        ),
        content = { TextComponent(text = points, style = textStyle) },
        onClick = onClick,
    )
}
