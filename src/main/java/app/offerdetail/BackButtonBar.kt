/*
 * Draws a 32 dp clickable back-arrow card inset from the top-start corner, whose click calls the
 * supplied onBackClick.
 */
package app.offerdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.ui.buttons.PainterCard
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
fun BackButtonBar(onBackClick: () -> Unit) {
  // Padding comes before background in the modifier chain, so the 12 dp start and 16 dp top inset
  // stay outside the filled shape; size then fixes the shaped area at 32 dp square.
  PainterCard(
    painter= painterResource(id= DrawableResourceIds.ic_back),
    contentDescription= LocaleStrings.quantityStringResource(
      id= StringIds.back_icon_content_description,
      0
    ),
    modifier= Modifier
      .padding(
        start= 12.dp,
        top= 16.dp
      )
      .background(
        color= BonesLocals.bonesShape.backButton.background,
        shape= BonesLocals.bonesSpacing.backButtonShape
      )
      .size(32.dp),
    onClick= onBackClick
  )
}
