/*
 * Holds a shared AnimatedVisibility content lambda that fills the available space and paints the
 * palette's translucent background as a plain rectangle. The padding comes before the background,
 * so the colour fills only the area inside the safe content insets.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.bones2.BonesLocals

val overlayContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .safeContentPadding()
            .background(
                color = BonesLocals.colors.palette.translucentBackground,
                shape = RectangleShape
            )
    )
}
