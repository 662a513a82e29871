/*
 * Holds the theme's background colors by hue and by use (input, popup), plus a gray gradient brush
 * and a plain gray.
 */
package app.bones2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

public data class Background(
  public val Yellow: Color,
  public val Red: Color,
  public val Purple: Color,
  public val Green: Color,
  public val Blue: Color,
  public val Input: Color,
  public val Popup: Color,
  public val GradientGray: Brush,
  public val gray: Color,
)
