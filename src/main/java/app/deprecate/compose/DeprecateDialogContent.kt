/*
 * Builds the deprecation dialog's confirm button: a tagged chip whose label is
 * ConfirmButtonContent and whose click handler is chosen from the subtype of the active state.
 * DeprecateScreen creates it as a composable lambda, so it needs an Active state.
 */
package app.deprecate.compose

import androidx.compose.ui.Modifier
import automation.AutomationIdKt
import app.melvibex.ChipFunctionsKt
import deprecation.DeprecateState
import androidx.compose.runtime.internal.composableLambda

/**
 * Confirm button of the deprecation dialog; it exits or updates depending on the state.
 */
class DeprecateDialogContent(
    val state: DeprecateState,
    val onExit: () -> Unit,
    val onUpdate: () -> Unit,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Same skip rule as ConfirmButtonContent: it skips only when the masked flags equal 0x2
        // and the composer is skipping.
        if (p2 and 0x0000_000B == 0x0000_0002 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val tag: Modifier = AutomationIdKt.automationId(
                Modifier.Companion, "force_deprecate_confirm_button_id", false)
            val content = composableLambda(p1, -1593123285, ConfirmButtonContent(state))
            // The when covers both Active subtypes, so an ExitRequired click calls onExit and an
            // UpdateRequired click calls onUpdate; a state that is not Active fails the cast.
            val onClick = when (state as DeprecateState.Active) {
                is DeprecateState.Active.ExitRequired -> onExit
                is DeprecateState.Active.UpdateRequired -> onUpdate
            }
            ChipFunctionsKt.Chip(tag, content, onClick, 0L, false, null, null, p1, 48, 120)
        }
    }
}
