package app.ui.screen

import androidx.compose.runtime.Composable
import app.ui.effects.SystemBarEffect

/** A light screen's system bars: dark icons on the theme's bar colours. */
@Composable
fun ScreenEffect() {
    // Both flags are true, so the status and navigation bars share the same dark-icon setting.
    SystemBarEffect(statusBarLight = true, navBarLight = true)
}
