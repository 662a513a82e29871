/*
 * Hides the global bottom sheet and does nothing else.
 */
package app.main.handlers

import app.navigation4.GlobalBottomSheetState

suspend fun reviewPromptAwaiter(promptHandler: GlobalBottomSheetState) {
    promptHandler.hideBottomSheet()
}
