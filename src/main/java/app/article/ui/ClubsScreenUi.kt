/*
 * Draws the club settings screen that leads to leaving a club, plus a list of how-it-works steps.
 * OptOutScreen switches on the UI state to show loading, an error screen or content. In the error
 * screen, retry calls onHowItWorksClick and back calls onSettingsClick. Content shows a status
 * banner, a scaffold with a top bar and list, and a leave dialog. The list opens the dialog
 * through local saveable state, and only confirming the dialog calls onBackClick.
 */
package app.article.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.clubs.components.ClubsStatusBanner
import app.clubs.components.ClubsSystemBars
import app.clubs.state.ClubsScreenErrorState
import app.clubs.state.ClubsScreenLoadingState
import clubs.ui.cta.ClubsScreenUiState
import dialog.AlertDialog
import app.style.text.LocalTextStyles
import app.style.wego.weGoColors
import app.style.wego.weGoSpacers
import app.ui.effects.ReloadEffect
import ui.error.ErrorScreen
import app.ui.loading.Loading
import app.ui.model.ErrorType
import automation.automationId
import app.ui.text.Text
import com.eldatra.clubs.data.api.model.ClubsHowItWorksInfo

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun OptOutScreen(
    state: ClubsScreenUiState,
    onBackClick: () -> Unit,
    onDismissClick: (String, String) -> Unit,
    onSettingsClick: () -> Unit,
    onJoinClick: () -> Unit,
    onLegalClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
) {
    // Cases are matched in order, and a state that is none of loading, error or content draws
    // nothing.
    when (state) {
        is ClubsScreenLoadingState -> {
            Loading()
        }

        is ClubsScreenErrorState -> {
            ClubsSystemBars(false)
            // Only network errors get the automatic reload. Both error kinds route manual retry to
            // onHowItWorksClick and back to onSettingsClick.
            if (state is ClubsScreenErrorState.Network) {
                // Retries automatically when the screen comes back after a network error
                ReloadEffect(null) { onHowItWorksClick() }
                ErrorScreen(
                    ErrorType.NETWORK,
                    onRetry = onHowItWorksClick,
                    onBack = onSettingsClick,
                )
            } else {
                ErrorScreen(
                    ErrorType.GENERIC,
                    onRetry = onHowItWorksClick,
                    onBack = onSettingsClick,
                )
            }
        }

        is ClubsScreenUiState.Content -> {
            ClubsSystemBars(true)
            // Only Joined and Leaving.Confirmed show a status banner, each with its own click
            // callback. Other content states skip straight to the settings.
            when (state) {
                is ClubsScreenUiState.Content.Joined -> {
                    ClubsStatusBanner(onClick = { onJoinClick() })
                }

                is ClubsScreenUiState.Content.Leaving.Confirmed -> {
                    ClubsStatusBanner(onClick = { onLegalClick() })
                }

                else -> {}
            }
            val content = state.settings
            val optOutDialogData = content.optOutDialog
            // rememberSaveable keeps the dialog open across configuration changes. It starts
            // closed and is set to true only by the list's onOptOut.
            var showDialog by rememberSaveable { mutableStateOf(false) }
            if (showDialog) {
                // Of the three callbacks, the first two only close the dialog. The third closes it
                // and then calls onBackClick, which is the only route from this screen to
                // onBackClick.
                AlertDialog(
                    optOutDialogData.titleText,
                    optOutDialogData.bodyText,
                    Modifier.automationId("leave_club_dialog", false),
                    { showDialog = false },
                    { showDialog = false },
                    {
                        // Clearing the flag before calling onBackClick means the saved state holds
                        // false, so the dialog does not reappear if this screen is restored.
                        showDialog = false
                        onBackClick()
                    },
                    optOutDialogData.positiveButtonText,
                    optOutDialogData.negativeButtonText,
                )
            }
            // The content lambda ignores the Scaffold padding, which is why the unused-padding
            // lint check is suppressed on this function.
            Scaffold(
                topBar = {
                    ClubsSettingsTopBar(
                        settings = content,
                        onBackClick = onSettingsClick,
                    )
                },
            ) {
                // Legal links go to onDismissClick with both of their strings passed through
                // untouched.
                LazyClubsScreenContent(
                    settings = content,
                    onOptOut = {
                        showDialog = true
                    },
                    openLegalWeb = onDismissClick,
                )
            }
        }

        else -> {}
    }
}

/**
 * With no items it draws nothing at all, not even the title or divider. Otherwise it draws the
 * title, a spacer, one row per item, then a full-width 1dp divider and a section spacer.
 */
@Composable
fun HowItWorksList(
    howItWorksInfo: ClubsHowItWorksInfo,
) {
    if (howItWorksInfo.items.isEmpty()) {
        return
    }
    val textStyles = LocalTextStyles.current
    Text(
        text = howItWorksInfo.titleText,
        modifier = Modifier.padding(start = 16.dp),
        style = textStyles.title.standard,
    )
    weGoSpacers().Vertical()
    // Rows follow the order of items. Each row centres a 24dp icon and its text vertically and has
    // 24dp bottom padding.
    howItWorksInfo.items.forEach {
        Row(
            modifier = Modifier.padding(start = 16.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NetworkImage(
                modifier = Modifier.size(24.dp),
                url = it.iconUrl,
            )
            weGoSpacers().Horizontal()
            Text(
                text = it.text,
                style = LocalTextStyles.current.body.strong,
            )
        }
    }
    Divider(
        modifier = Modifier.fillMaxWidth().height(1.dp),
        color = weGoColors().palette.divider,
    )
    weGoSpacers().Section()
}
