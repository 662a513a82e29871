package app.drararo.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Hides the bottom sheet, so it must be called from a coroutine.
 */
suspend fun silentPictureBoxLaunch(pictureBox: ModalBottomSheetState) {
    pictureBox.hide()
}
