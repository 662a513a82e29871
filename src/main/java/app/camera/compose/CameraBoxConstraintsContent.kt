/*
 * Draws the scan submit zone inside the content slot that CameraScaffoldContent hands to g1.p_2.a
 * through composableLambda. Each invocation sizes a square, repacks two flag words from that
 * caller, and passes submitZoneState and both callbacks to ScanSubmitZone.
 */
package app.camera.compose

import scan.ui.ScanSubmitZone
import app.scan.gestures.AlphaChangeCallback
import app.scan.layout.LayoutChangedCallback
import app.scan.state.ScantronState
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size

class CameraBoxConstraintsContent(
    val screenState: ScantronState,
    onSizeChanged: LayoutChangedCallback,
    onAlphaChanged: AlphaChangeCallback,
    val widthFlags: Int,
    val heightFlags: Int,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<g1.q_2, androidx.compose.runtime.Composer, Int, Unit> {

    val onSizeChanged: Function1<d3.q_2, Unit> = onSizeChanged
    val onAlphaChanged: Function1<Float, Unit> = onAlphaChanged

    override fun invoke(p1: g1.q_2, p2: androidx.compose.runtime.Composer, p3: Int) {
        z(p1, p2, p3)
    }

    fun z(boxWithConstraintsScope: g1.q_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.L(boxWithConstraintsScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            // The side is the smaller of the scope's e() and f() values, so 360 and 500 give a 360
            // by 360 zone.
            val modifier = androidx.compose.ui.Modifier.Companion.INSTANCE.size(Math.min(boxWithConstraintsScope.e(), boxWithConstraintsScope.f()),)
            val submitZoneState = screenState.submitZoneState
            // Moves widthFlags bits 0x1C00000 down to 0x380 and heightFlags bits 0x70 up to
            // 0x1C00. For example, 0x1C00000 and 0x70 give 0x1F80.
            val flags = ((widthFlags shr 15) and 0x380) or ((heightFlags shl 6) and 0x1c00)
            ScanSubmitZone(
                submitZoneState,
                modifier,
                onSizeChanged,
                onAlphaChanged,
                composer,
                flags,
            )
        }
    }
}
