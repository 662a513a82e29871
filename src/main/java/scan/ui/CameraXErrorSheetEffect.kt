/*
 * Hides the shared bottom sheet; the error sheet's action launches it.
 */
package scan.ui

import app.navigation4.GlobalBottomSheetState

suspend fun CameraXErrorSheetEffect(
  sheetState: GlobalBottomSheetState,
) {
  sheetState.hide()
}
