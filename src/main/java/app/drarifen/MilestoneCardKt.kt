/*
 * Draws one milestone as a tappable card laid out in a row: a 72dp image fetched from the
 * milestone's icon URL, then the milestone details. Tapping the row calls onClick with this
 * milestone, and the same callback is also passed to MilestoneItem. The generic image-error
 * drawable stands in both while the image loads and when loading fails.
 */
package app.drarifen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImageWithFallback as RemoteImage
import com.lanlevan.lanlevan.R as ImagesR
import app.rewards.state.MilestoneCardState
import app.theme.LocalAppColors
import app.theme.cardShadow
import app.theme.LocalAppShadows

@Composable
fun milestoneCard(
  milestone: MilestoneCardState,
  onClick: (MilestoneCardState) -> Unit,
  modifier: Modifier = Modifier
) {
  // Row alignment, shared with the milestone details
  val verticalAlignment = remember { mutableStateOf<Alignment.Vertical>(Alignment.Top) }
  // clickable comes after clip but before padding, so the tap ripple keeps the 12dp corners and
  // the 16dp padding is tappable too. The Row reads verticalAlignment.value, which starts at
  // Alignment.Top.
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(12.dp))
      .clickable { onClick(milestone) }
      .cardShadow(LocalAppShadows.current.card)
      .background(LocalAppColors.current.cardBackground.color, RoundedCornerShape(12.dp))
      .fillMaxWidth()
      .padding(
        all = 16.dp,
      ),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = verticalAlignment.value,
  ) {
    // ImageModifier fixes the image to 72×72dp with 12dp rounded corners, and FillBounds stretches
    // the bitmap to that square whatever its aspect ratio.
    RemoteImage(
      modifier = ImageModifier,
      url = milestone.iconUrl,
      contentDescription = milestone.iconAlt,
      placeholder = { Image(painterResource(ImagesR.drawable.generic_image_error), null, ImageModifier, contentScale = ContentScale.FillBounds) },
      contentScale = ContentScale.FillBounds,
      onError = {
        Image(
          painter = painterResource(ImagesR.drawable.generic_image_error),
          contentDescription = null,
          modifier = ImageModifier,
          contentScale = ContentScale.FillBounds,
        )
      },
    )
    // In a Row, this box is measured with the width left after the 72dp image and the 16dp
    // spacing, and its constraints are exposed to MilestoneItem.
    BoxWithConstraints {
      MilestoneItem(
        milestone = milestone,
        onClick = onClick
      )
    }
  }
}
