/*
 * Full-screen video composable. It sets both system bars to the theme's background with light
 * icons and runs ScreenSetupEffect. It then plays the named video asset, where minimizing or
 * stopping both call onClose.
 */
package fetchshop.routes

import androidx.compose.runtime.Composable
import app.bones2.AppTheme
import app.ui.effects.SystemBarEffect
import app.ui.lifecycle.ScreenSetupEffect
import callbacks.VideoPlayerScreen

@Composable
fun renderTopBar(onClose: () -> Unit) {
    SystemBarEffect(
        statusBarColor = AppTheme.current.colors.systemBarBackground,
        navBarColor = AppTheme.current.colors.systemBarBackground,
        darkStatusIcons = false,
        darkNavIcons = false,
    )

    ScreenSetupEffect()

    VideoPlayerScreen(
        videoAssetName = "fetch-shop-hype",
        onMinimize = onClose,
        onStop = onClose,
    )
}
