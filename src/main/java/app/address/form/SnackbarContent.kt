/*
 * Restart lambda for ShowSnackbar that stores its flags, modifier, message and close callback. It
 * calls ShowSnackbar again with updateChangedFlags(changedFlags or 1) and ignores changed.
 */
package app.address.form

import androidx.compose.runtime.updateChangedFlags

class SnackbarContent(
    val changedFlags: Int,
    val modifier: androidx.compose.ui.Modifier,
    val message: String,
    val onClose: () -> Unit,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        ShowSnackbar(updateChangedFlags(changedFlags or 1), modifier, message, onClose, composer)
    }
}
