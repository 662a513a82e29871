/*
 * Wraps a sizing view model as a three-argument callback. On each call it draws the size chart
 * from the model's current measurements state, unless the flag test sends it to the composer's
 * G().
 */
package app.address.form

import app.sizechart.SizeChartState
import rewards.viewmodels.SizingViewModel

class BottomSheetContent(val viewModel: SizingViewModel) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val sheetComposer = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // 0x51 keeps bits 0, 4 and 6, and the test needs exactly bit 4 (16). For example, changed
        // 0x10 passes and 0x11 does not.
        if ((changedFlags and 0x51) == 16 && sheetComposer.j()) {
            sheetComposer.G()
        } else {
            // The measurements value must be a SizeChartState, or this cast throws
            // ClassCastException.
            SizeChartStateContent(viewModel.measurementsState.value as SizeChartState, sheetComposer, 0)
        }
        return Unit
    }
}
