/*
 * Shows a network image at full width with a fixed aspect ratio, clipped to 12 dp rounded corners,
 * falling back to a bundled drawable.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.brandimage.NetworkImageWithFallback
import automation.automationId

/**
 * Shared by the image and both placeholders so all of them take the same size. Height is width
 * divided by 3.2395833, so 320 dp wide gives about 98.8 dp.
 */
val imageModifier =
    Modifier
        .fillMaxWidth()
        .aspectRatio(ratio = 3.2395833f)

@Composable
fun FullImageCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    Box(
        modifier =
            Modifier
                .automationId("full_image_id")
                .clip(RoundedCornerShape(12.dp)),
    ) {
        // Loading and error states draw empty boxes with the same modifier, so the card keeps its
        // height while the image is missing.
        NetworkImageWithFallback(
            urlModifier = imageModifier,
            url = imageUrl,
            fallbackResId = DrawableResourceIds.preview_milestone_offer_layout_background,
            contentScale = ContentScale.FillWidth,
            loadingContent = { Box(modifier = imageModifier) },
            errorContent = { Box(modifier = imageModifier) },
        )
    }
}
