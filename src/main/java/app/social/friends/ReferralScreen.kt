package app.social.friends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources4.StringIds
import app.social.ui.SearchFriendsScreen
import app.social.viewmodels.FindFriendsViewModel
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import ui.strings.stringResource

/**
 * The find friends page (written from its pieces): a top bar with a back arrow over the friend
 * search that FindFriendsViewModel feeds (typing searches; a found user's button runs the
 * connection action, a tap opens the profile). The referral chip of a search that found nobody
 * runs [performInviteEvents] when given (the only caller gives none), then [onClickAction].
 */
@Composable
fun ReferralScreen(
    performInviteEvents: (() -> Unit)?,
    onClickAction: () -> Unit,
    navigateUp: () -> Unit,
    viewModel: FindFriendsViewModel = hiltViewModel(),
) {
    val searchTerm by viewModel.searchQuery.collectAsStateWithLifecycle()
    val pageState by viewModel.searchResultsFlow.collectAsStateWithLifecycle()
    // This can be null when no controller is provided, and it is handed to the connection handler
    // as is.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(Modifier.fillMaxSize()) {
        AppBar(
            title = { Text(stringResource(StringIds.social_find_friends)) },
            style = appBarStyle(showBackButton = true),
            backgroundColor = MaterialTheme.colors.surface,
            navigationIcon = {
                IconButton(onClick = navigateUp) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {},
        )
        // Typing writes straight into searchQuery, which drives the search. The referral chip runs
        // the optional invite callback first, then onClickAction.
        SearchFriendsScreen(
            searchTerm = searchTerm,
            pageState = pageState,
            onValueChange = { viewModel.searchQuery.value = it },
            shareReferralCode = {
                performInviteEvents?.invoke()
                onClickAction()
            },
            onFriendConnectionClick = RelationshipLaunchLambda(keyboardController, viewModel),
            onClick = ConnectionStatusUpdater(viewModel),
        )
    }
}
