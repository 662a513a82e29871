/*
 * Draws a network image as a small placeholder-backed tile inside a Box that takes the caller's
 * modifier.
 */
package club.valnonix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.brandimage.NetworkImage

/**
 * Outer tile edge; with the 8dp padding below, the image itself fills 32 - 2 × 8 = 16dp.
 */
internal val imageSize = 32.dp

@Composable
fun OfferImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    Box(
        modifier = modifier,
    ) {
        // Modifier order matters: the clip bounds the background, which fills the full 32dp before
        // padding insets the cropped image.
        NetworkImage(
            model = imageUrl,
            modifier =
                Modifier
                    .size(imageSize)
                    .clip(BonesLocals.bonesSpacing.shape)
                    .background(
                        color = BonesLocals.bonesColors.palette.placeholderColor,
                        shape = RectangleShape,
                    ).padding(8.dp),
            contentScale = ContentScale.Crop,
        )
    }
}
