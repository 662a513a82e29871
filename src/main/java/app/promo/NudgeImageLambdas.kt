/*
 * A composable lambda that draws the nudge specialty card's default vector image across the full
 * available width at a fixed 110 dp height. It uses the crop scale default and has no content
 * description.
 */
package app.promo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.ImageComponent
import app.types.ContentScaleDefaults
import k3.ImageVectorProvider
import receiptimages.ImageIds

val nudgeImageLambda: @Composable () -> Unit = {
	ImageComponent(
		imageVector = ImageVectorProvider.imageVector(ImageIds.nudge_specialty_card_default_image),
		contentDescription = null,
		modifier = Modifier
			.fillMaxWidth()
			.height(110.dp),
		contentScale = ContentScaleDefaults.Crop,
	)
}
