/*
 * Shows a network image in a full-width card with 12dp rounded corners and 4dp elevation; a tap
 * anywhere on the card calls onClick.
 */
package app.promo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.surface.Surface
import image.ImageUrl

@Composable
fun ClickableImage(
    modifier: Modifier,
    imageUrl: String,
    imageAltText: String,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp,
        onClick = onClick,
    ) {
        // The alt text becomes the image's content description, so screen readers can describe the
        // image.
        NetworkImage(
            modifier = Modifier.fillMaxWidth(),
            url = ImageUrl(imageUrl),
            contentDescription = imageAltText,
        )
    }
}
