/*
 * Renders the screen body for a given UpdateMeUiState. It picks a background color from the state,
 * then fills a Surface2 inset by the caller's inner padding. Inside that surface it builds a
 * ContentStateLambda from the state plus every held callback and invokes it at once. The state
 * arrives with each call instead of being stored, while the callbacks are fixed when the class is
 * constructed.
 */
package app.automation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import account.link.UpdateMeUiState
import app.bones.theme.bonesTheme
import app.ui.zoom.Surface2

// Lambda scope for Screen's content lambda, capturing the enclosing composable parameters as explicit fields.
class ScreenStateContent(
    private val innerPadding: PaddingValues,
    private val onNavigate: (String) -> Unit,
    private val onHeaderClick: () -> Unit,
    private val showProfileEditSheet: () -> Unit,
    private val onCardUpdate: (String, String) -> Unit,
    private val onClubCheckedChange: (String, Boolean) -> Unit,
    private val onInboxClick: () -> Unit,
    private val onGalsavexClick: () -> Unit,
    private val onReferralClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onPreferencesClick: () -> Unit,
    private val onDeviceVerificationClick: () -> Unit,
    private val onFeedbackClick: () -> Unit,
    private val onSignOutClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        state: UpdateMeUiState,
    ) {
        // Loading gets the secondary background and Content the primary. Because this when is an
        // expression, it must cover every subtype, so a new UpdateMeUiState subtype stops this
        // from compiling until it is given a color.
        val color = when (state) {
            is UpdateMeUiState.Loading -> bonesTheme().colors.backgroundSecondary
            is UpdateMeUiState.Content -> bonesTheme().colors.backgroundPrimary
        }
        // The ContentStateLambda is built anew each time this content lambda runs and is called
        // immediately with (), so it always sees the state passed to this invoke.
        Surface2(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            color = color,
            content = {
                ContentStateLambda(
                    state = state,
                    onNavigate = onNavigate,
                    onHeaderClick = onHeaderClick,
                    showProfileEditSheet = showProfileEditSheet,
                    onCardUpdate = onCardUpdate,
                    onClubCheckedChange = onClubCheckedChange,
                    onInboxClick = onInboxClick,
                    onGalsavexClick = onGalsavexClick,
                    onReferralClick = onReferralClick,
                    onHelpClick = onHelpClick,
                    onSettingsClick = onSettingsClick,
                    onPreferencesClick = onPreferencesClick,
                    onDeviceVerificationClick = onDeviceVerificationClick,
                    onFeedbackClick = onFeedbackClick,
                    onSignOutClick = onSignOutClick,
                )()
            }
        )
    }
}
