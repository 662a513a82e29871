/*
 * Draws the fallback that DrawImage shows when its network load fails: a bundled error drawable
 * with a localized description.
 */
package galsavex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import drawableresources.R as DrawableR
import receiptmodels.PelmeDorElement
import stringresources.R as StringR
import strings.localizedString

@Composable
internal fun ImageErrorContent(state: PelmeDorElement.Image) {
    // The width and aspect ratio match DrawImage's, so the fallback fills the same box. With
    // matchHeightConstraintsFirst false, the height comes from the width: 200.dp wide at ratio 2
    // gives 100.dp high.
    Image(
        painter = painterResource(DrawableR.drawable.generic_image_error),
        contentDescription = localizedString(StringR.string.image_error),
        modifier = Modifier
            .width(state.width)
            .aspectRatio(state.aspectRatio, matchHeightConstraintsFirst = false),
    )
}
