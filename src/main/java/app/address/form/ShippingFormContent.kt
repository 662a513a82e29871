package app.address.form

import app.core.ComposeUtils
import rewards.viewmodels.SizingViewModel

class ShippingFormContent(
    val title: String,
    val message: String,
    val viewModel: SizingViewModel,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
) : (y1.k_2, Int) -> Unit {
    override fun invoke(composer: y1.k_2, changed: Int) {
        // Restart lambda for SizeChartScreen. It sets bit 1 to force recomposition.
        SizeChartScreen(
            title, message, viewModel, onDismiss, composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
