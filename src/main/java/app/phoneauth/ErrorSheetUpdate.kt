/*
 * Restart callback for ErrorBottomSheet: it re-runs the sheet with the stored arguments, using the
 * stored changed flags with the low bit set. The changed value passed to invoke is ignored.
 */
package app.phoneauth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ErrorSheetUpdate(
    val onBack: (() -> Unit)?,
    val onTryAgainClicked: () -> Unit,
    val onLogOutClicked: () -> Unit,
    val onContactSupport: () -> Unit,
    val showLogout: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val spread = updateChangedFlags(this.changed or 1)
        ErrorBottomSheet(onBack, onTryAgainClicked, onLogOutClicked, onContactSupport, showLogout, composer, spread)
    }
}
