/*
 * Plays haptic effect 5 with the device SDK level, then runs onComplete; the pelmedor button's
 * double click uses it.
 */
package app.home.bottomnav

import app.haptic.HapticController

internal class OnActionLambda5(
    private val analytics: HapticController,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val sdkVers = android.os.Build.VERSION.SDK_INT
        analytics.playEffect(5, sdkVers, false, false)
        onComplete.invoke()
    }
}
