/*
 * Draws a points card: a bordered list item with a thumbnail, a one-line title and subtitle, and a
 * trailing column holding a divider and a right-aligned points label. A small coloured banner tab
 * with a network image sits in the card's top-end area. CyneNexCard passes its banner colour and
 * URL straight to CyneNexBanner and feeds its other parameters into the list item's slots. The
 * shape, border and text colours and the typography are read from the theme locals at composition
 * time.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.eldatra.frisbee.component.text.PointIconStyle
import app.bones.BonesListItem
import app.bones2.BonesCorners
import app.bones2.BonesLocals
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.brandimage.NetworkImage
import app.style.colors.LocalWeGoColors
import app.style.wego.LocalWeGoTypography
import app.thumbnail.ThumbnailContainer
import automation.automationId

/**
 * The outer box fills the given width minus 16 dp on each side and aligns its child TopEnd, so the
 * tab always sits 16 dp in from the right edge, whatever the width.
 */
@Composable
fun CyneNexBanner(
  bannerColor: Color,
  bannerImageUrl: String,
) {
  Box(
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .wrapContentHeight(),
    contentAlignment = Alignment.TopEnd,
  ) {
    // Rounded only by the banner radii: one radius for the top corners, one for the bottom ones.
    val bannerCorners = BonesCorners.banner
    // The tab has a fixed size of 24 by 32 dp, and its clipped shape bounds both the colour fill
    // and the image.
    Box(
      modifier = Modifier
        .clip(
          RoundedCornerShape(
            topStart = bannerCorners.top,
            topEnd = bannerCorners.top,
            bottomEnd = bannerCorners.bottom,
            bottomStart = bannerCorners.bottom,
          ),
        )
        .background(bannerColor)
        .width(24.dp)
        .height(32.dp)
        .automationId("point_deduction_card_banner_view"),
      contentAlignment = Alignment.BottomCenter,
    ) {
      // The image is bottom-centred with 4 dp padding at the sides and bottom, so inside the 24 dp
      // tab it gets at most 16 dp of width.
      NetworkImage(
        modifier = Modifier
          .padding(
            start = 4.dp,
            end = 4.dp,
            bottom = 4.dp,
          )
          .wrapContentHeight()
          .automationId("point_deduction_card_banner_image"),
        imageUrl = bannerImageUrl,
      )
    }
  }
}

/**
 * pointsLabel goes to the trailing points icon, primaryImageUrl to the leading thumbnail, and
 * title and subtitle to their own slots; the banner values are only forwarded.
 */
@Composable
fun CyneNexCard(
  pointsLabel: String,
  title: String,
  subtitle: String,
  primaryImageUrl: String,
  bannerColor: Color,
  bannerImageUrl: String,
) {
  // Both children start at TopStart, and a later child draws over an earlier one, so wherever they
  // overlap the list item is drawn above the banner.
  Box(
    contentAlignment = Alignment.TopStart,
  ) {
    CyneNexBanner(
      bannerColor = bannerColor,
      bannerImageUrl = bannerImageUrl,
    )
    // The border uses the same theme card shape, so its 0.5 dp muted-colour outline follows the
    // card's own corners.
    val cardShape = BonesLocals.shapes.card
    val cardPalette = BonesLocals.colors.palette
    // The title and subtitle each stay on one line and end with an ellipsis. The title reserves 48
    // dp and the subtitle 40 dp at their end, and the title also gets 16 dp of space above it.
    BonesListItem(
      modifier = Modifier
        .border(0.5.dp, cardPalette.mutedContent, cardShape)
        .fillMaxWidth()
        .automationId("point_deduction_card_parent"),
      leading = {
        ThumbnailContainer(
          content = {
            NetworkImage(imageUrl = primaryImageUrl)
          },
        )
      },
      title = {
        TextComponent(
          text = title,
          modifier = Modifier
            .padding(
              top = 16.dp,
              end = 48.dp,
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .automationId("point_deduction_card_title"),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = LocalWeGoTypography.current.bold.medium,
        )
      },
      subtitle = {
        TextComponent(
          text = subtitle,
          modifier = Modifier
            .padding(end = 40.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .automationId("point_deduction_card_subtitle"),
          color = BonesLocals.colors.palette.mutedContent,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = LocalWeGoTypography.current.regular.small,
        )
      },
      trailing = {
        Column(
          modifier = Modifier
            .padding(
              top = 24.dp,
              bottom = 8.dp,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
          verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        ) {
          // The divider and the label are 8 dp apart and centred vertically in a column with 24 dp
          // of top padding and 8 dp of bottom padding.
          Divider(
            color = BonesLocals.colors.palette.divider,
          )
          // The label text is end-aligned within a row inset 16 dp on each side, on one line, with
          // the grey point icon style.
          PointIcon(
            text = pointsLabel,
            modifier = Modifier
              .padding(horizontal = 16.dp)
              .fillMaxWidth()
              .wrapContentHeight()
              .automationId("point_deduction_card_points_label"),
            color = LocalWeGoColors.current.text.secondary,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = LocalWeGoTypography.current.regular.small,
            pointIconStyle = PointIconStyle.GREY,
            contentDescription = "",
          )
        }
      },
    )
  }
}
