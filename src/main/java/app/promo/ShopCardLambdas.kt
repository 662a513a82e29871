package app.promo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.ImageComponent
import app.types.ContentScaleDefaults
import k3.ImageVectorProvider
import receiptimages.ImageIds

/**
 * A composable lambda that draws the shop card vector image at full width, scaled with the
 * fill-width default. It has no fixed height and no content description.
 */
val shopCardLambda: @Composable () -> Unit = {
	ImageComponent(
		imageVector = ImageVectorProvider.imageVector(ImageIds.receipt_detail_shop_card),
		contentDescription = null,
		modifier = Modifier.fillMaxWidth(),
		contentScale = ContentScaleDefaults.FillWidth,
	)
}
