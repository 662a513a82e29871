/*
 * Sets the activity window's brightness. When useSystemConfig is true, the override is cleared so
 * the system brightness applies.
 */
package app.ui.util

import android.app.Activity
import android.view.WindowManager.LayoutParams

internal fun Activity.setScreenBrightness(useSystemConfig: Boolean, brightness: Float) {
    window.attributes = window.attributes.apply {
        screenBrightness = if (useSystemConfig) LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness
    }
}
