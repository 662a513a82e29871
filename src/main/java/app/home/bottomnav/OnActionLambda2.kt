/*
 * Plays haptic effect 2 with the device SDK level, then runs onComplete; the pelmedor button's
 * long press uses it.
 */
package app.home.bottomnav

import app.haptic.HapticController

internal class OnActionLambda2(
    private val analytics: HapticController,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val sdkInt = android.os.Build.VERSION.SDK_INT
        analytics.playEffect(2, sdkInt, false, false)
        onComplete.invoke()
    }
}
