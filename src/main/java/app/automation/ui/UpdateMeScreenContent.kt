/*
 * Restart lambda for UpdateMeScreen. It holds every argument from the last composition, including
 * both changed masks, and replays the same call when Compose re-runs that scope. Only the composer
 * comes from the restart; the passed mask is ignored.
 */
package app.automation.ui

import account.link.UpdateMeUiState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Runs UpdateMeScreen again with the captured arguments when its scope recomposes.
 */
internal class UpdateMeScreenContent(
    val uiState: UpdateMeUiState,
    val content: (Composer, Int) -> Unit,
    val onTextChange: (String, Boolean) -> Unit,
    val onBack: () -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onClose: () -> Unit,
    val onDone: () -> Unit,
    val onIcon: () -> Unit,
    val onOptionsClick: () -> Unit,
    val onEdit: () -> Unit,
    val onSwitch: () -> Unit,
    val onDismiss: () -> Unit,
    val onValueChange: (String, String) -> Unit,
    val onSubmit: () -> Unit,
    val onSelect: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * ignoredChanged is dropped, and the masks captured at the original call are reused instead.
     */
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // "changed or 1" sets bit 0 of the first mask, which under the Compose restart convention
        // forces the body to run. updateChangedFlags then recomputes the stored parameter bits.
        // changed1 gets no forced bit.
        UpdateMeScreen(
            uiState,
            content,
            onTextChange,
            onBack,
            onConfirm,
            onCancel,
            onClose,
            onDone,
            onIcon,
            onOptionsClick,
            onEdit,
            onSwitch,
            onDismiss,
            onValueChange,
            onSubmit,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
