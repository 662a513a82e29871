package app.automation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.social.friends.ReferenceAction
import app.social.friends.RefreshOrPrivacyAction
import app.helpcenter3.Destination
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import app.ui.compose4.BackScaffold
import app.ui.components2.WebViewSettings

/**
 * The privacy landing page: an app bar that leaves with [onExit], and the privacy policy and privacy request forms rows.
 * (The compiled Compose form rewritten as an ordinary composable, same content: a Scaffold whose top bar goes
 * back with onExit and whose content is PrivacyContent's two rows; its lambda classes SwitchableContent/HelpPolicyColumn
 * exist nowhere, the top bar is the app bar with the privacy title.)
 */
@Composable
fun PrivacyDialogs(
    onExit: () -> Unit,
    privacyPolicyClicked: ReferenceAction,
    privacyRequestFormsClicked: RefreshOrPrivacyAction,
) {
    Scaffold(
        topBar = {
            AppBar(
                title = PrivacyComposables.privacyTitle,
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = onExit) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {},
            )
        },
    ) { paddingValues ->
        PrivacyContent(paddingValues, privacyPolicyClicked, privacyRequestFormsClicked)
    }
}

/**
 * The landing page, or the URL the view model published (privacy policy, request form) in a web view; back from the URL
 * calls [resetUrlState], which returns to the landing page rather than leaving. (An ordinary composable, as above.)
 */
@Composable
fun PrivacyContent(
    uiState: Destination,
    onExit: () -> Unit,
    resetUrlState: () -> Unit,
    privacyPolicyClicked: ReferenceAction,
    privacyRequestFormsClicked: RefreshOrPrivacyAction,
) {
    when (uiState) {
        is Destination.Landing -> PrivacyDialogs(
            onExit = onExit,
            privacyPolicyClicked = privacyPolicyClicked,
            privacyRequestFormsClicked = privacyRequestFormsClicked,
        )
        is Destination.ShowUrl -> {
            BackHandler(onBack = resetUrlState)
            BackScaffold(
                uiState.url,
                resetUrlState,
                webViewSettings = WebViewSettings(isJavaScriptEnabled = true, isDomStorageEnabled = true),
                helpAction = PrivacyComposables.privacyTitle,
            )
        }
    }
}
