/*
 * Holds one composable that fills all available space with the theme's scrim colour at 40% alpha,
 * as a dimming layer.
 */
package app.home.bottomnav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.bones2.BonesLocals
import bones.withAlpha
import androidx.compose.foundation.layout.Box

internal object DimmedBackgroundHolder {
    /**
     * A single stored lambda, shared by every reader of this field.
     */
    val dimmedBackground: @Composable () -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    color = BonesLocals.shape.scrim.withAlpha(0.4f),
                    shape = RectangleShape,
                ),
        )
    }
}
