/*
 * Builds the clubs image header. It stacks a cropped network image banner, an optional overlay, a
 * logo and a solid-color spacer, and ClubsHeaderMeasurePolicy positions them. When
 * isLogoTopHalfCovered is false, the logo straddles the image's bottom edge and the spacer under
 * the image takes half the logo's height. When it is true, the logo sits near the image's vertical
 * center and the spacer is zero tall.
 */
package app.clubs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import app.brandimage.NetworkImage
import automation.automationId
import com.lanlevan.lanlevan.R

/**
 * Child order matters: the measure policy reads children by position, so the default
 * backgroundContent still emits its one (empty) child.
 */
@Composable
fun Header(
    imageUrl: String,
    imageHeight: Dp,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    isLogoTopHalfCovered: Boolean = false,
    backgroundContent: @Composable (() -> Unit) = { Box(Modifier) },
    logo: @Composable () -> Unit
) {
    // The policy reads the first three children by position and measures the fourth as the spacer,
    // so the order image box, backgroundContent, logo, spacer must hold. The policy object is
    // remembered and recreated only when the flag changes.
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(imageHeight)
            ) {
                // If loading fails, the bundled header drawable is shown instead. Crop fills the
                // fixed-height box without distortion.
                NetworkImage(
                    modifier = Modifier.fillMaxSize(1f),
                    url = imageUrl,
                    errorImageRes = R.drawable.pepsi_brands_header,
                    contentScale = ContentScale.Crop
                )
            }
            backgroundContent()
            logo()
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(color = backgroundColor, shape = RectangleShape)
            )
        },
        modifier = modifier.automationId("clubs_image_header", false),
        measurePolicy = remember(isLogoTopHalfCovered) { ClubsHeaderMeasurePolicy(isLogoTopHalfCovered) }
    )
}
