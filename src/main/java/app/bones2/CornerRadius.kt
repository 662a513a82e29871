package app.bones2

import androidx.compose.ui.unit.Dp

/**
 * Corner radii of the theme: primary rounds cards, secondary rounds sheets and larger surfaces.
 */
public data class CornerRadius(
  public val primary: Dp,
  public val secondary: Dp,
)
