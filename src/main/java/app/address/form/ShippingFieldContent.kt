/*
 * Restart lambda that holds every argument of a BoundTextField call and replays that call with the
 * composer it is given.
 */
package app.address.form

import o1.g1_2
import o1.i1_2
import androidx.compose.runtime.updateChangedFlags

class ShippingFieldContent(
    val modifier: androidx.compose.ui.Modifier,
    val label: String,
    val onValueChanged: SelectionCallbackRef,
    val maxLength: Int,
    val hint: String,
    val fieldState: o2.t_2,
    val textStyle: i1_2,
    val onLayout: (g1_2) -> Unit,
    val changedFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The incoming changed is ignored. Instead, the captured changedFlags with bit 0 set go
        // through updateChangedFlags, so 0x10 goes in as 0x11.
        BoundTextField(
            modifier, label, onValueChanged, maxLength, hint, fieldState, textStyle, onLayout, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
