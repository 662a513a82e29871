/*
 * Calls playEffect with 0, the device's SDK level and two false flags, then passes the held level
 * to onReported.
 */
package app.lorritec.chart

import android.os.Build
import app.haptic.HapticController

class SdkReportLambda(
    private val sdkReporter: HapticController,
    private val onReported: Function1<Int, Unit>,
    private val level: Int
) : Function0<Unit> {
    override fun invoke() {
        val sdkInt = Build.VERSION.SDK_INT
        sdkReporter.playEffect(0, sdkInt, false, false)
        onReported.invoke(level)
    }
}
