/*
 * Draws caller content in a horizontally centered column on a rounded card filled with the
 * palette's container background.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals

object ContentContainer {
  @Composable
  fun renderContent(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Clipping comes before background, so the fill stays inside the 8dp corners. Padding comes
    // last, so it insets the content and not the card.
    Column(
      modifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(BonesLocals.getBonesColors().palette.containerBackground, RectangleShape)
        .padding(horizontal = 16.dp, vertical = 8.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The lambda runs as ColumnScope, so its children stack vertically.
      content()
    }
  }
}
