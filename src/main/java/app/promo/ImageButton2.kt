/*
 * Renders a full-width, tappable card with 8dp rounded corners whose only content is a network
 * image with no content description. While the image loads, it holds a full-width slot 84dp tall.
 * Once loaded, it fills the width and scales to match, and the surrounding box animates the change
 * in height.
 */
package app.promo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.surface.Surface
import image.ImageUrl

@Composable
fun ImageButton(
    modifier: Modifier,
    imageUrl: String,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp,
        onClick = onClick,
    ) {
        // animateContentSize smooths the jump from the 84dp loading slot to the loaded image's own
        // height, so the card grows or shrinks gradually.
        Box(modifier = Modifier.wrapContentHeight().animateContentSize()) {
            // The error slot gets an empty lambda, so no error content is supplied from here when
            // the load fails.
            NetworkImage(
                modifier = Modifier.fillMaxSize(),
                loadingModifier = Modifier.fillMaxWidth().height(84.dp),
                url = ImageUrl(imageUrl),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                error = {},
            )
        }
    }
}
