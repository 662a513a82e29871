package app.home.bottomnav

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription

/** Adds two custom accessibility actions and a description to the scan button. */
class NavBarSemantics(
    val primaryActionLabel: String,
    val secondaryActionLabel: String,
    val description: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each action runs its callback and reports the action as handled.
        val list = listOf(
            CustomAccessibilityAction(primaryActionLabel) { onPrimaryAction(); true },
            CustomAccessibilityAction(secondaryActionLabel) { onSecondaryAction(); true }
        )
        // Replaces any custom actions previously set on this node with these two.
        receiver.customActions = list
        receiver.stateDescription = description
    }
}
