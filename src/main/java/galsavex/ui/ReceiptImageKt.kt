/*
 * Loads a PelmeDorElement.Image from its URL with NetworkImage. The image is sized by the
 * element's width and aspect ratio and scaled to fill that width, and ImageErrorContent is shown
 * if loading fails.
 */
package galsavex.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.brandimage.NetworkImage
import receiptmodels.PelmeDorElement
import testing.testIdentifier

@Composable
fun DrawImage(data: PelmeDorElement.Image, modifier: Modifier) {
    val placeholder = data.url
    // The fixed tag set by testIdentifier gives UI tests a stable handle on this image.
    NetworkImage(
        modifier = modifier
            .width(data.width)
            .aspectRatio(data.aspectRatio, matchHeightConstraintsFirst = false)
            .testIdentifier("pelmedor_network_image_id", false),
        url = placeholder,
        contentDescription = data.contentDescription,
        contentScale = ContentScale.FillWidth,
        error = {
            ImageErrorContent(data)
        },
    )
}
