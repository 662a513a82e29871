package app.promo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.image.ImageVectorIcon
import designtokens.DesignTokensHolder
import icons.DrawableIds
import k3.ImageVectorProvider

/**
 * Shared camera icon for the snap-another button; it takes its tint from the button icon tokens so
 * it matches the label.
 */
val cameraIconLambda: @Composable () -> Unit = {
	ImageVectorIcon(
		imageVector = ImageVectorProvider.imageVector(DrawableIds.camera),
		contentDescription = null,
		modifier = Modifier.fillMaxSize(),
		tint = DesignTokensHolder.designTokensLazy.current.button.iconColors().buttonIconTintColor,
	)
}
