package app.promo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.image.PainterIcon
import com.lanlevan.lanlevan.R

/**
 * Shared camera icon for the snap-another button. The tree's camera drawable is a bitmap
 * (camera_icon), so it is drawn through a painter in the icon's default tint.
 */
val cameraIconLambda: @Composable () -> Unit = {
	PainterIcon(
		painter = painterResource(R.drawable.camera_icon),
		contentDescription = null,
		modifier = Modifier.fillMaxSize(),
	)
}
