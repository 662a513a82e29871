/*
 * Lays out a row of small bordered avatars followed by an optional title. They are spaced 8.dp
 * apart, centered vertically, and the row can open a navigation target when tapped.
 */
package app.social.reactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.social.SocialActionListener
import app.social.style.SocialAvatarRowStyle
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import app.navigation.NavigationHint

@Composable
internal fun CircleImageRow(
  avatarUrls: List<String>,
  borderColor: androidx.compose.ui.graphics.Color,
  count: Int,
  title: String?,
  navigationHint: NavigationHint?,
  navigationUrl: String?,
  clickHandler: SocialActionListener,
) {
  Row(
    modifier = Modifier.clickable(enabled = navigationHint != null && navigationUrl != null) {
      // Runs only when both navigation values are non-null, since clickable is disabled otherwise;
      // the listener receives them unchanged.
      clickHandler.onAction(navigationHint, navigationUrl)
    }.automationId("circle_image_row_id"),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The content description is built from count, not from the size of avatarUrls.
    AvatarRowWithEntry(
      assetId = null,
      avatarUrls = avatarUrls,
      contentDescription = avatarRowDescription(count),
      avatarRowNavigation = null,
      avatarRowStyle = SocialAvatarRowStyle(12.dp, 2.dp, borderColor, false),
    "social_card"
    )
    // With no title, no text is composed; a long title is cut to one line with an ellipsis.
    title?.let {
      TextComponent(
        text = it,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.subtitle,
      )
    }
  }
}
