package app.bones2

import androidx.compose.ui.unit.dp

/**
 * The theme's fixed dimensions that the default shapes are built from.
 */
public object DefaultDimensions {
  /**
   * Cards use 8dp corners and sheets use 16dp. CornerRadius pairs them in that order.
   */
  public val corners: CornerRadius = CornerRadius(primary = 8.dp, secondary = 16.dp)
}
