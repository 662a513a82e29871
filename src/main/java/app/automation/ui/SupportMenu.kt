package app.automation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle

/**
 * The help center's landing page: back goes with [navigateBack]; an app bar with the help title and a back arrow; the list
 * of help rows (contact support, my tickets, support videos, FAQ, terms of service, privacy).
 * [showSupport] is the device-approved flag (contact support and my tickets open only then), [enabled] the updated
 * support tickets flag (the my tickets row's dot).
 * (The compiled Compose form rewritten as an ordinary composable, same content: BackHandler, a Scaffold whose
 * top bar is the app bar with MenuHelpComposables.menuHelpContent (ActionInvoker's case 1) and whose content is the help
 * list (its lambda class MainContentLazyColumn exists nowhere: HelpListContent, which takes the same values). The
 * other version's reference types of the actions (ViewActionReference & co.) are () -> Unit.)
 */
@Composable
fun SupportMenu(
    enabled: Boolean,
    showSupport: Boolean,
    navigateBack: () -> Unit,
    showContactUs: () -> Unit,
    showMyTickets: () -> Unit,
    showSupportVideos: () -> Unit,
    showFAQ: () -> Unit,
    showTermsOfService: () -> Unit,
    showPrivacyPolicy: () -> Unit,
) {
    val scrollState = rememberLazyListState()
    BackHandler(onBack = navigateBack)
    Scaffold(
        topBar = {
            AppBar(
                title = MenuHelpComposables.menuHelpContent,
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = navigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {},
            )
        },
    ) { paddingValues ->
        HelpListContent(
            paddingValues, scrollState,
            showIntro = showSupport, onIntroClick = showContactUs,
            showOptions = enabled, onOptionsClick = showMyTickets,
            onSupportClick = showSupportVideos, onFeedbackClick = showFAQ,
            onTermsClick = showTermsOfService, onPrivacyClick = showPrivacyPolicy,
        )
    }
}
