/*
 * Draws small banner badges: a tinted network icon on a 24 by 32 dp tile filled either with a
 * brush or with a solid color, the two tile builders differing only in that fill.
 */
package app.social.reactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.brandimage.NetworkImage
import app.home.BannerBrushData
import app.home.BannerColorData

@Composable
fun ImageBanner(modifier: Modifier, imageUrl: String) {
    // The tint recolors the downloaded icon with the inverse content color, so it shows as a
    // one-color shape whatever its own colors are.
    NetworkImage(
        modifier = modifier.automationId("social_card_banner_id"),
        imageUrl = imageUrl,
        colorFilter = ColorFilter.tint(ColorConstants.inverseContent),
    )
}

@Composable
fun BrushBanner(bannerBrushData: BannerBrushData, modifier: Modifier) {
    // Background comes before size and padding, so the shaped fill covers the whole 24 by 32 dp
    // tile while the padding only shrinks the icon's area to 24 - 4 - 4 = 16 dp wide and 32 - 4 =
    // 28 dp tall.
    Box(
        modifier = modifier
            .background(
                brush = bannerBrushData.brush,
                shape = BonesLocals.shapes.banner,
            )
            .size(width = 24.dp, height = 32.dp)
            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
    ) {
        // A square that fills the width becomes 16 by 16 dp, and bottom alignment leaves 4 dp
        // under it and 12 dp empty above it.
        ImageBanner(
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            imageUrl = bannerBrushData.iconUrl,
        )
    }
}

@Composable
fun ColorBanner(bannerColorData: BannerColorData, modifier: Modifier) {
    // Same layout and numbers as BrushBanner, with a solid color in place of the brush.
    Box(
        modifier = modifier
            .background(
                color = bannerColorData.color,
                shape = BonesLocals.shapes.banner,
            )
            .size(width = 24.dp, height = 32.dp)
            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
    ) {
        ImageBanner(
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            imageUrl = bannerColorData.iconUrl,
        )
    }
}
