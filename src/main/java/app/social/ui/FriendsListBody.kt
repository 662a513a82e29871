package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.social.friends.FriendsConnectionCallback
import app.social.state.NewFriendsState
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import errorhandling.ErrorHandler
import errorview.ErrorView
import ui.strings.stringResource

/**
 * The new friends list's top bar (written for FriendsList): a back arrow, the page title and,
 * once loaded, the friend count label.
 */
@Composable
fun FriendsTopBar(onBackPressed: () -> Unit, state: NewFriendsState) {
    // The title column stacks the page title over the count label.
    AppBar(
        title = {
            Column {
                Text(stringResource(StringIds.lbl_social_grouped_activity_page_friends_title))
                // Only Success has a count, so Loading and Error show the title alone.
                if (state is NewFriendsState.Success) {
                    Text(state.friendsCountLabel, style = MaterialTheme.typography.caption)
                }
            }
        },
        style = appBarStyle(showBackButton = true),
        backgroundColor = MaterialTheme.colors.surface,
        navigationIcon = {
            IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        },
        actions = {},
    )
}

/**
 * The new friends list's body (written for FriendsList): placeholder rows while the first
 * page loads, the friends (tap opens the profile, the button runs the connection action) with the
 * next page requested when the last row shows, or the error with its retry. [onBackPressed] is
 * handed in by FriendsList; the back control is the top bar's.
 */
@Composable
fun FriendsListBody(
    state: NewFriendsState,
    onFriendConnectionClick: FriendsConnectionCallback,
    onClick: (String, FriendsConnectionStatus, String?) -> Unit,
    onError: () -> Unit,
    onLoadNextPage: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onBackPressed: () -> Unit,
) {
    // Each state replaces the whole body, so no rows carry over between Loading, Success and
    // Error.
    when (state) {
        is NewFriendsState.Loading -> LazyColumn(Modifier.fillMaxSize()) {
            // One grey placeholder row per newFriendsCount, so the skeleton's length follows the
            // expected list size.
            items(state.newFriendsCount) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(48.dp)
                        .background(Color.LightGray),
                )
            }
        }
        is NewFriendsState.Success -> LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(state.userProfileList) { index, profile ->
                UserProfileItemContent(profile, onFriendConnectionClick, onClick)
                if (index == state.userProfileList.lastIndex && !state.hasMore) {
                    // Keyed on the list size, so recomposing the same last row does not repeat the
                    // request. It can fire again only after the list length changes.
                    LaunchedEffect(state.userProfileList.size) { onLoadNextPage() }
                }
            }
        }
        is NewFriendsState.Error -> ErrorView(
            state.content,
            Modifier.fillMaxSize(),
            backgroundColor = MaterialTheme.colors.background,
            onAction = ErrorHandler { onError() },
        )
    }
}
