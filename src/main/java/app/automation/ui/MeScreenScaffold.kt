/*
 * Lays out the Me screen as a full-size Scaffold with the given top bar, whose body crossfades to
 * new content whenever uiState changes. Every callback is passed through unchanged to
 * ScreenStateContent, which renders the chosen state inside the scaffold's content padding. This
 * function handles no events itself.
 */
package app.automation.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import account.link.UpdateMeUiState
import app.bones2.BonesLocals

@Composable
fun MeScreenScaffold(
    topBar: @Composable () -> Unit,
    uiState: UpdateMeUiState,
    onOpenLink: (String) -> Unit,
    onReferralEntryClick: () -> Unit,
    onReferClick: () -> Unit,
    onOpenWebPage: (String, String) -> Unit,
    onSettingToggle: (String, Boolean) -> Unit,
    onGalsaVexClick: () -> Unit,
    onRateAppClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAccountClick: () -> Unit,
    onPointsClick: () -> Unit,
    onRefresh: () -> Unit,
    onSignOut: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The screen background color is read from BonesLocals at composition time, so it follows
    // whatever values are provided in scope.
    val modifier = Modifier
        .background(
            color = BonesLocals.current.colors.screenBackground,
        )
        .fillMaxSize()
    // The contentPadding that Scaffold hands to the body reserves room for the top bar and is
    // forwarded, so the content is not drawn underneath it.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
    ) { contentPadding: PaddingValues ->
        Crossfade(
            targetState = uiState,
            label = "me_cross_fade",
        ) {
            // Uses the lambda's own state it, not uiState, so the outgoing frame keeps drawing the
            // old state while it fades out.
            ScreenStateContent(
                uiState = it,
                contentPadding = contentPadding,
                onOpenLink = onOpenLink,
                onReferralEntryClick = onReferralEntryClick,
                onReferClick = onReferClick,
                onOpenWebPage = onOpenWebPage,
                onSettingToggle = onSettingToggle,
                onGalsaVexClick = onGalsaVexClick,
                onRateAppClick = onRateAppClick,
                onSettingsClick = onSettingsClick,
                onPrivacyClick = onPrivacyClick,
                onAccountClick = onAccountClick,
                onPointsClick = onPointsClick,
                onRefresh = onRefresh,
                onSignOut = onSignOut,
                onBackClick = onBackClick,
            )
        }
    }
}
