package app.nexus.landing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import checkout.ui.ButtonAction

/**
 * Runs the action of the current button state, or [fallbackAction] for any other state.
 */
class ButtonStateClickHandler(
    val fallbackAction: () -> Unit,
    val stateHolder: MutableState<ButtonAction?>,
) : (Dp) -> Unit {
    /**
     * The Dp argument is ignored; only the state read at click time decides which action runs.
     */
    override fun invoke(unused: Dp) {
        // Reading the state here, not at construction, picks up any change made after the handler
        // was created.
        when (val action = stateHolder.value) {
            is ButtonAction.DeepLinkAction -> action.onClick(action.deeplink)
            is ButtonAction.DismissAction -> action.onClick()
            else -> fallbackAction()
        }
    }
}
