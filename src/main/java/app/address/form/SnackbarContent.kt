package app.address.form

import app.core.ComposeUtils

class SnackbarContent(
    val changedFlags: Int,
    val modifier: androidx.compose.ui.g_2,
    val message: String,
    val onClose: () -> Unit,
) : (y1.k_2, Int) -> Unit {
    override fun invoke(composer: y1.k_2, changed: Int) {
        // Restart lambda for ShowSnackbar. It forces recomposition by setting bit 1.
        ShowSnackbar(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, message, onClose, composer)
    }
}
