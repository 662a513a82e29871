package app.automation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import account.link.LinkingSnackbarState
import app.bones.BonesListItem

// Lambda scope for the linking snackbar's list item, capturing the snackbar state as an explicit field.
class RequiredContentArgument(
    private val content: LinkingSnackbarState.SnackbarMessage.LinkingSnackbar,
) {
    /**
     * Renders the list item with the captured snackbar; the item's content slot shows the linking
     * snackbar.
     */
    @Composable
    operator fun invoke() {
        // Items inside the list item are spaced 4.dp apart vertically.
        BonesListItem(
            leadingContent = UpdateMeComposables.snackbarLeadingContent,
            content = { AutomationLinkingSnackbar(linkingState = content) },
            verticalArrangement = Arrangement.spacedBy(4.dp),
        )
    }
}
