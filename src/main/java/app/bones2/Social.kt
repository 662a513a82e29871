/*
 * Pairs one solid Color, Rare, with two Brush fills, Happy and Other.
 */
package app.bones2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class Social(
  val Rare : Color,
  val Happy: Brush,
  val Other: Brush
)
