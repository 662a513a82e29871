/*
 * Two composable lambdas draw the left and right chevron icons through PainterProvider. Each fills
 * its parent's size and has no content description, so it fits any icon slot.
 */
package app.promo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.image.PainterIcon
import icons.DrawableIds
import k3.PainterProvider

val chevronLeftLambda: @Composable () -> Unit = {
	PainterIcon(
		painter = PainterProvider.painter(DrawableIds.chevron_left),
		contentDescription = null,
		modifier = Modifier.fillMaxSize(),
	)
}

val chevronRightLambda: @Composable () -> Unit = {
	PainterIcon(
		painter = PainterProvider.painter(DrawableIds.chevron_right),
		contentDescription = null,
		modifier = Modifier.fillMaxSize(),
	)
}
