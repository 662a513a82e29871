/*
 * Bundles two gradient brushes, one for the auth landing and one for a cloud shadow.
 */
package app.bones2

import androidx.compose.ui.graphics.Brush

public data class Auth(
  public val authLandingGradient: Brush,
  public val cloudShadowGradient: Brush,
)
