/*
 * Shows the contacts permission sheet by passing BonesBottomSheetContent, built from the same
 * callbacks and flag, to BonesBottomSheet.
 */
package app.friends.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.error.BonesBottomSheet

class BonesBottomSheetLambda(
    val changedFlags: Int,
    val onLearnMore: () -> Unit,
    val onRequestPermission: () -> Unit,
    val onDismiss: () -> Unit,
    val isExpanded: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on onDismiss, so the wrapper stays the same object across recompositions and is
        // rebuilt only when a different callback arrives.
        val dismiss = remember(onDismiss) { { onDismiss() } }
        BonesBottomSheet(
            onDismiss = dismiss,
            content = BonesBottomSheetContent(
                changedFlags,
                onLearnMore,
                onRequestPermission,
                onDismiss,
                isExpanded,
            ),
        )
    }
}
