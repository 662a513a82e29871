/*
 * Shows an 8dp rounded card in the themed card colour, holding the recent-activity empty-state
 * icon, title and subtitle. Unlike infoCard, the caller's modifier goes only to the Card, and the
 * content gets its own full-width 24dp/40dp padding.
 */
package app.drarifen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emptystate.R
import app.theme.colors.LocalAppColors

@Composable
fun titleSection(
  title: String,
  subTitle: String,
  modifier: Modifier,
) {
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    backgroundColor = LocalAppColors.current.cardBackground.color,
  ) {
    showTitleWithSubtitle(
      title,
      subTitle,
      R.drawable.ic_recent_activity_empty_state_icon,
      Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 40.dp)
    )
  }
}
