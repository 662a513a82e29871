/*
 * Shows a merch redemption's image, loaded from its URL, centered in the column with a fixed
 * height and rounded corners. If loading fails, a bundled error image is drawn instead. Tapping
 * the image passes the state's full image list to the caller's callback.
 */
package redemption.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import brandimage.NetworkImageWithFallback
import com.eldatra.data.rewards.api.models.Image as ImageModel
import ui.strings.LocaleStrings
import app.resources.Drawables
import rewards.redemption2.RedemptionState
import app.resources4.StringIds

@Composable
internal fun ColumnScope.RedemptionImageSection(
    imageState: RedemptionState.ActiveState.MerchState,
    onImagesSelected: (List<ImageModel>) -> Unit
) {
    // Padding comes before height, so the 24 dp top space sits outside the 180 dp area. Clipping
    // comes last, so only that 180 dp area gets the 4 dp rounded corners.
    val modifier = Modifier
        .padding(top = 24.dp)
        .height(180.dp)
        .align(Alignment.CenterHorizontally)
        .clip(RoundedCornerShape(4.dp))
    // The click reports the whole images list, while only imageUrl is displayed. The error image
    // reuses the base modifier without clickable and has a localized content description.
    NetworkImageWithFallback(
        modifier = modifier.clickable { onImagesSelected(imageState.images) },
        imageUri = imageState.redemptionState.imageUrl,
        contentScale = ContentScale.Crop,
        errorContent = {
            Image(
                painter = painterResource(Drawables.generic_image_error),
                contentDescription = LocaleStrings.stringResource(StringIds.image_error),
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        },
    )
}
