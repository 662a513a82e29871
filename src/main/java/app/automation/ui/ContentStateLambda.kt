/*
 * Draws the Me screen body from an UpdateMeUiState: a placeholder while loading, otherwise a
 * scrolling column of account header, account content, club offers and menu items, then a footer.
 * Every callback is stored at construction and passed unchanged to the item it belongs to. The
 * class holds no state of its own beyond the remembered scroll position.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import account.link.UpdateMeUiState
import app.account.ui.AccountHeader
import account.ui.AccountScreenContent
import app.analytics.TrackScrollDepth
import app.clubs.ui.ClubOffersList
import app.footer.MeFooter
import app.club.events.ScreenSource
import app.me.navigation.NavigateOnClick
import app.screens.AnalyticsScreen

// Lambda scope for Content, capturing the enclosing composable parameters as explicit fields.
class ContentStateLambda(
    private val state: UpdateMeUiState,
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
    operator fun invoke() {
        // Binding the field to a local lets each branch read it as the narrowed subtype, such as
        // state.header in the Content branch.
        when (val state = state) {
            is UpdateMeUiState.Loading -> {
                MeLoadingPlaceholder()
            }
            is UpdateMeUiState.Content -> {
                // The scroll state is remembered only inside the Content branch, so its position
                // is dropped whenever the state goes back to Loading.
                val scrollState = rememberScrollState()
                // TrackScrollDepth gets the same scroll state as verticalScroll below, so it
                // follows the position the column actually moves to.
                TrackScrollDepth(scrollState, AnalyticsScreen.Me)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(bottom = 32.dp)
                ) {
                    AccountHeader(state.header, onHeaderClick)
                    AccountScreenContent(state.account, null, showProfileEditSheet, onCardUpdate)
                    ClubOffersList(
                        state.offers,
                        ScreenSource.ME,
                        null,
                        Modifier.padding(vertical = 12.dp),
                        null,
                        onClubCheckedChange,
                        EmptyStringHandler,
                    )
                    // Items appear top to bottom in call order, and the divider and spacer split
                    // the menu into groups, so reordering these calls reorders the screen.
                    InboxItem(state.inbox, onInboxClick)
                    MeMenuDivider()
                    GalsavexItem(state.galsavex, onGalsavexClick)
                    ReferralItem(state.referral, onReferralClick)
                    HelpItem(onHelpClick)
                    SettingsItem(state.settings, onSettingsClick)
                    PreferencesItem(state.preferences, onPreferencesClick)
                    MeMenuSpacer()
                    DeviceVerificationItem(state.deviceVerification, onDeviceVerificationClick)
                    FeedbackItem(onFeedbackClick)
                    SignOutItem(onSignOutClick)
                }
                // The footer sits outside the scrolling column, and remember keyed on onNavigate
                // reuses one NavigateOnClick until a different onNavigate arrives.
                MeFooter(onClick = remember(onNavigate) { NavigateOnClick(onNavigate, 2) })
            }
        }
    }
}
