/*
 * A suspending block that hides the sheet and ignores its scope argument.
 */
package app.navigation4

import kotlinx.coroutines.CoroutineScope

class BottomSheetHideJob(
    val sheet: GlobalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.hide()
    }
}
