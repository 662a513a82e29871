/*
 * Hides the global bottom sheet; invoke suspends, so it must be called from a coroutine.
 */
package app.cynenex

import app.navigation4.GlobalBottomSheetState

class SuccessSheetEffect(
    val viewModel: GlobalBottomSheetState,
) {
    suspend operator fun invoke() {
        viewModel.hide()
    }
}
