/*
 * Keeps one composable lambda, run inside an AnimatedVisibilityScope, that draws the white camera
 * drawable in a fixed 24 by 32 dp box.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds

internal object CameraIconComposables {
    /**
     * ContentScale.Inside only shrinks the drawable to fit that box and never enlarges it. With a
     * null content description the icon is treated as decorative.
     */
    val cameraIconLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            modifier = Modifier
                .width(24.dp)
                .height(32.dp),
            painter = painterResource(id = DrawableResourceIds.camera_icon_white),
            contentDescription = null,
            contentScale = ContentScale.Inside,
        )
    }
}
