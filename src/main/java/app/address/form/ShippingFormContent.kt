/*
 * Restart lambda that keeps SizeChartScreen's title, message, view model and dismiss callback and
 * calls it again with a new composer.
 */
package app.address.form

import rewards.viewmodels.SizingViewModel
import androidx.compose.runtime.updateChangedFlags

class ShippingFormContent(
    val title: String,
    val message: String,
    val viewModel: SizingViewModel,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed argument is unused. updateChangedFlags receives changedFlags with bit 0 set,
        // so 0 becomes 1.
        SizeChartScreen(
            title, message, viewModel, onDismiss, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
