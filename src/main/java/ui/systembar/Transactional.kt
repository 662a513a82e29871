package ui.systembar

import android.os.Build
import android.view.View
import android.view.Window
import graphics.Color
import graphics.toArgb
import app.ui.views.EdgeToEdgeController

/**
 * Applies color and icon appearance to a window's system bars. With a null window every call does
 * nothing. A color goes through the transform only when light content is requested but the bar is
 * not reported light after the appearance is set.
 */
class Transactional(
    view: View,
    val window: Window?
) : TransactionHelper {

    // Create edge to edge controller from view and window
    val edgeController = window?.let {
        // Null whenever window is null.
        EdgeToEdgeController(view, it)
    }

    // Set the color of the status bar
    override fun applyStatusBar(
        color: Long,
        lightContent: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {

        // Set the appearance of the status bar
        edgeController?.setStatusBarAppearance(lightContent)

        // Set the color of the status bar
        window?.statusBarColor = (if (lightContent && edgeController?.appearance?.isStatusBarLight != true)
            transformColorForLightContent(Color(color))
        else
            Color(color)).toArgb()

    }

    // Set the color of the navigation bar
    override fun applyNavigationBar(
        color: Long,
        lightContent: Boolean,
        enforceContrast: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {

        // Set the appearance of the navigation bar
        edgeController?.setNavigationBarAppearance(lightContent)

        // Contrast enforcement is only available from Android 10 (API 29)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = enforceContrast
        }

        // Set the color of the navigation bar
        window?.navigationBarColor = (if (lightContent && edgeController?.appearance?.isNavigationBarLight != true)
            transformColorForLightContent(Color(color))
        else
            Color(color)).toArgb()

    }

}
