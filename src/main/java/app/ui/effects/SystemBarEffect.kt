/*
 * On Android 10 and later, sets the status and navigation bar colors and icon lightness while this
 * is in composition. The colors are set again whenever the controller or key changes.
 */
package app.ui.effects

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import app.bones2.BonesLocals
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SystemBarEffect(
    key: Any = Unit,
    statusBarColor: Color = BonesLocals.bonesShape.systemBars.statusBar,
    navBarColor: Color = BonesLocals.bonesShape.systemBars.navigationBar,
    statusBarLight: Boolean,
    navBarLight: Boolean
) {
    val action = rememberSystemUiController()
    val defaultStatusBarColor = BonesLocals.bonesShape.systemBars.statusBar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        DisposableEffect(action, key) {
            action.setStatusBarColor(statusBarColor, statusBarLight)
            action.setNavigationBarColor(navBarColor, navBarLight)
            onDispose {
                // On dispose only the status bar goes back to the color read from BonesLocals, and
                // the navigation bar keeps its last color.
                action.setStatusBarColor(defaultStatusBarColor)
            }
        }
    }
}
