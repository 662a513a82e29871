/*
 * Renders a clickable chip in the theme's chip background and content colors. The border is
 * transparent and the indicator reuses the background color, so neither stands out. A null icon is
 * passed through to Chip unchanged.
 */
package sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chip.Chip
import chip.ChipDefaults
import androidx.compose.ui.graphics.Color
import theme.AppTheme

@Composable
fun ShareButton(
  modifier: Modifier = Modifier,
  icon: (@Composable () -> Unit)?,
  label: @Composable () -> Unit,
  onClick: () -> Unit,
) {
  Chip(
    modifier = modifier,
    onClick = onClick,
    colors = ChipDefaults.defaultColors(
      backgroundColor = AppTheme.current.colors.chipBackground,
      contentColor = AppTheme.current.colors.chipContent,
      borderColor = Color.Transparent,
      indicatorColor = AppTheme.current.colors.chipBackground
    ),
    labelContent = label,
    iconContent = icon
  )
}
