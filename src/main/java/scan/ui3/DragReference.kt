/*
 * Adapts ScantronViewModel.onDrag to an (Offset) -> Unit function, forwarding each offset
 * unchanged.
 */
package scan.ui3

import androidx.compose.ui.geometry.Offset
import viewmodels.ScantronViewModel

class DragReference(
    private val receiver: ScantronViewModel
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        receiver.onDrag(offset)
    }
}
