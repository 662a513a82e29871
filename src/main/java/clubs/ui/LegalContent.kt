package clubs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error3.ErrorContentProvider
import clubs.settings.ClubsSettingsViewModel
import clubs.ui.cta.ClubsScreenLoading
import clubs.ui.cta.ClubsScreenStates
import clubs.ui.cta.ClubsScreenUiState
import coil.compose.AsyncImage
import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse
import ui.error.ErrorScreen

/**
 * The club settings screen: the club's "how it works" items, its legal links ([onLegalItemClick]
 * with the link's text and url) and the opt-out button, whose confirmation dialog leaves the club.
 * [onBack] closes the screen; [onClubLeft] runs once the club has been left.
 */
@Composable
fun LegalContent(
    viewModel: ClubsSettingsViewModel,
    onLegalItemClick: (title: String, url: String) -> Unit,
    onBack: () -> Unit,
    onClubLeft: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the state, so this reruns on each state change and calls onClubLeft whenever the
    // new state is any Done value.
    LaunchedEffect(state) {
        if (state is ClubsScreenUiState.Success.Done) onClubLeft()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text((state as? ClubsScreenUiState.Success)?.settings?.toolbarTitleText.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The delegated state can't be smart-cast, so the value is copied into current to let
            // the Success branch read settings.
            when (val current = state) {
                ClubsScreenLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // On no connection the error screen's button reloads the settings; on a generic
                // error it closes the screen instead.
                ClubsScreenStates.NoConnection ->
                    ErrorScreen(errorContentProvider = ErrorContentProvider.connectionError, onBack = viewModel::reload)
                ClubsScreenStates.Error -> ErrorScreen(errorContentProvider = ErrorContentProvider.genericError, onBack = onBack)
                is ClubsScreenUiState.Success -> SettingsContent(
                    settings = current.settings,
                    // A failed opt-out comes back as Leaving: the confirmation shows again.
                    confirmingOptOut = current is ClubsScreenUiState.Success.Leaving,
                    optOutEnabled = current !is ClubsScreenUiState.Success.Done,
                    onLegalItemClick = onLegalItemClick,
                    onLeaveClub = viewModel::leaveClub,
                )
                else -> Unit
            }
        }
    }
}

@Composable
private fun SettingsContent(
    settings: ClubsSettingsDataResponse,
    confirmingOptOut: Boolean,
    optOutEnabled: Boolean,
    onLegalItemClick: (title: String, url: String) -> Unit,
    onLeaveClub: () -> Unit,
) {
    // Keyed on confirmingOptOut, so the dialog opens when the state becomes Leaving and closes
    // when it leaves Leaving. A user dismiss only lasts until that flag next changes.
    var showDialog by remember(confirmingOptOut) { mutableStateOf(confirmingOptOut) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(settings.howItWorksInfo.titleText, style = MaterialTheme.typography.h6)
        settings.howItWorksInfo.items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = item.iconUrl, contentDescription = null, modifier = Modifier.size(32.dp))
                Text(item.text, style = MaterialTheme.typography.body1, modifier = Modifier.padding(start = 12.dp))
            }
        }
        // The whole row width is the tap target; the item's text and url are passed on unchanged.
        settings.legalItems.forEach { item ->
            Text(
                item.text,
                style = MaterialTheme.typography.body2,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.fillMaxWidth().clickable { onLegalItemClick(item.text, item.url) }.padding(vertical = 4.dp),
            )
        }
        // Disabled once the state is Done, so the dialog can't be reopened after the club is left.
        Button(onClick = { showDialog = true }, enabled = optOutEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(settings.optOutButtonText)
        }
    }
    // Confirm hides the dialog before asking to leave. If the state then becomes Leaving, the
    // remember key above shows the dialog again.
    if (showDialog) {
        val dialog = settings.optOutDialog
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text(dialog.titleText) },
            text = { Text(dialog.bodyText) },
            confirmButton = {
                TextButton(onClick = {
                    showDialog = false
                    onLeaveClub()
                }) { Text(dialog.positiveButtonText) }
            },
            dismissButton = { TextButton(onClick = { showDialog = false }) { Text(dialog.negativeButtonText) } },
        )
    }
}
