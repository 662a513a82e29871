package app.referral.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resources4.StringIds
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import referral2.NavigateClose
import referral2.NavigateNext
import ui.strings.stringResource

/*
 * The referral code entry's small parts (each exists nowhere; ReferralCodeEntryHost,
 * ReferralCodeEntryContent and ReferralCodeEntryScreen call them).
 */

/** The entry's top bar: a back arrow, no title. */
@Composable
fun ReferralCodeEntryTopBar(onBack: () -> Unit) {
    AppBar(
        title = {},
        style = appBarStyle(true),
        backgroundColor = Color.Transparent,
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
        actions = {},
    )
}

object ReferralCodeEntryComposables {
    /** The code field's label. */
    val label: @Composable () -> Unit = { Text(stringResource(StringIds.referral_code_entry_input_label)) }
}

/**
 * Follows the view model's navigation state (ReferralCodeEntryViewModel.navigationUiState): closed -> [onCloseClicked],
 * next -> [onNavigateSignup]; anything else stays.
 */
internal fun referralCodeEntryNavigationEffect(uiState: Any?, onCloseClicked: () -> Unit, onNavigateSignup: () -> Unit) {
    when (uiState) {
        NavigateClose -> onCloseClicked()
        NavigateNext -> onNavigateSignup()
        else -> Unit
    }
}
