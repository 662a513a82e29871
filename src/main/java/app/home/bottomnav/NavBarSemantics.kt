package app.home.bottomnav

import app.actions.ActionInvoker
import app.compose.ui.CustomAccessibilityAction
import app.compose.ui.SemanticsConfiguration
import app.compose.ui.SemanticsProperties
import app.compose.ui.SemanticsSetters
import kotlin.jvm.internal.Lambda

/** Adds two custom accessibility actions and a description to the scan button. */
class NavBarSemantics(
    val primaryActionLabel: String,
    val secondaryActionLabel: String,
    val description: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
) : Lambda<Unit>(1), Function1<SemanticsConfiguration, Unit> {

    override fun invoke(receiver: SemanticsConfiguration) {
        // The two actions use different adapters; the secondary one returns true from mode 0.
        val primaryAction = ActionInvoker(onPrimaryAction, 1)
        val secondaryAction = CallbackAdapter(onSecondaryAction, 0)
        val list = listOf(
            CustomAccessibilityAction(primaryActionLabel, primaryAction),
            CustomAccessibilityAction(secondaryActionLabel, secondaryAction)
        )
        // Replaces any custom actions previously set on this node with these two.
        receiver.set(SemanticsProperties.customActions, list)
        SemanticsSetters.setDescription(receiver, description)
    }
}
