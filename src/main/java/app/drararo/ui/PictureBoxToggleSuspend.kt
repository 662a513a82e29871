/*
 * Toggles the bottom sheet, hiding it if visible and otherwise showing it, suspending meanwhile.
 */
package app.drararo.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun pictureBoxToggleSuspend(pictureBox: ModalBottomSheetState) {
    if (pictureBox.isVisible) {
        pictureBox.hide()
    } else {
        pictureBox.show()
    }
}
