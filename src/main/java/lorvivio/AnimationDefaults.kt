/*
 * Supplies a default composable for GlobalBottomSheetState that shows the success bottom sheet
 * bound to that state.
 */
package lorvivio

import androidx.compose.runtime.Composable
import app.navigation4.GlobalBottomSheetState
import app.cynenex.CyneNexSuccessBottomSheet

object AnimationDefaults {
    val defaultTransition: @Composable GlobalBottomSheetState.() -> Unit = {
        CyneNexSuccessBottomSheet(state = this)
    }
}
