/*
 * Builds an empty-state card with a title, subtitle, icon and an outlined action button. infoCard
 * only adds the 8dp rounded Card in the themed card background colour. infoCardWithAction lays out
 * the content as a centered column: showTitleWithSubtitle draws the text with the next-up
 * empty-state drawable, then a 16dp gap, then a button with an external-link icon that calls
 * onClick.
 */
package app.drarifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.button.OutlinedLabeledButton
import app.emptystate.R
import app.ui.image.PainterIcon
import app.icons.R as IconsR
import app.theme.colors.LocalAppColors

@Composable
fun infoCard(
  title: String,
  subTitle: String,
  actionText: String,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    backgroundColor = LocalAppColors.current.cardBackground.color,
  ) {
    // The caller's modifier is used again for the inner column, so whatever it sets applies to
    // both the Card and the column, on top of full width and 24dp/40dp padding.
    infoCardWithAction(
      title,
      subTitle,
      actionText,
      onClick,
      modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 40.dp)
    )
  }
}

@Composable
fun infoCardWithAction(
  title: String,
  subTitle: String,
  actionText: String,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    showTitleWithSubtitle(
      title,
      subTitle,
      R.drawable.ic_next_up_empty_state_icon
    )
    Spacer(Modifier.height(16.dp))
    OutlinedLabeledButton(actionText, onClick) {
      PainterIcon(
        painterResource(IconsR.drawable.external_link),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
      )
    }
  }
}
