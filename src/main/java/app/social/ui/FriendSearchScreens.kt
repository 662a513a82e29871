/*
 * Shows the friend search screen: a search bar that takes focus once when first shown, and below
 * it a body chosen by the page state. That body is a spinner while loading, a result count and
 * list on success, a referral share chip when nothing matched, and an empty-state prompt
 * otherwise. The list's scroll state is hoisted into the screen so that scrolling can dismiss the
 * keyboard. Search text, results and all click handling come from the caller through parameters.
 */
package app.social.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import app.theme.LocalAppColors
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.resources4.StringResources
import app.badge.UserProfile
import com.lanlevan.lanlevan.R
import ui.strings.quantityStringWithArgs
import ui.strings.stringResource
import app.searchbar.PageState
import app.searchbar.SearchBar
import app.social.friends.ConnectionStatusUpdater
import app.social.friends.RelationshipLaunchLambda
import app.searchbar.EmptyState
import app.ui.components2.LoadingIndicator
import app.ui.components2.SectionedLazyColumn
import testing.withTestId

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SearchFriendsScreen(
    searchTerm: String,
    pageState: PageState<UserProfile>?,
    onValueChange: (String) -> Unit,
    shareReferralCode: () -> Unit,
    onFriendConnectionClick: RelationshipLaunchLambda,
    onClick: ConnectionStatusUpdater
) {
    // The flag is saved across recreation, so the initial focus request happens only once and is
    // not repeated after, for example, a rotation.
    val requestFocusState = rememberSaveable { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    val lazyListState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Hide the keyboard while the results are being scrolled
    if (lazyListState.isScrollInProgress) {
        // This runs on every recomposition while a scroll is in progress, and the true argument
        // forces focus to clear.
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }
    val requestFocus = requestFocusState.value
    // The effect is keyed on the flag. When the flag is true, the effect focuses the search bar
    // and then sets the flag to false, which relaunches the effect with false so it does nothing.
    // The effect runs after composition, so the focusRequester is already attached to the search
    // bar.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
            requestFocusState.value = false
        }
    }
    Column(
        modifier = Modifier
    ) {
        SearchBar(
            searchTerm,
            Modifier
                .withTestId("social_find_friends_search_bar", false)
                .padding(16.dp)
                .focusRequester(focusRequester),
            stringResource(StringIds.social_friend_search_hint),
            onValueChange = onValueChange
        )
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A null pageState falls through to the else branch, as does any PageState subtype not
            // listed here.
            when (pageState) {
                is PageState.LoadingState -> {
                    LoadingIndicator()
                }
                is PageState.Success -> {
                    Column {
                        val friendResults = pageState.items
                        // The count comes from the same list that is rendered, so the number shown
                        // matches the rows.
                        ResultCountText(resultCount = friendResults.size)
                        FriendResultsList(
                            friendResults = friendResults,
                            onFriendConnectionClick = onFriendConnectionClick,
                            onClick = onClick,
                            lazyListState = lazyListState
                        )
                    }
                }
                is PageState.Empty -> {
                    val buttonText = stringResource(StringIds.social_search_friend_not_found_referral_button_text_v2)
                    // The lambda is remembered per shareReferralCode, so the chip gets the same
                    // lambda across recompositions until the callback changes.
                    val onShareClick = remember(shareReferralCode) { { shareReferralCode() } }
                    AssistChip(onClick = onShareClick, label = { Text(buttonText) })
                }
                else -> {
                    SearchLoadingIndicator()
                }
            }
        }
    }
}

/**
 * Fills the available space with an empty-state block, 40dp below the top, holding a title and a
 * description string; it shows no progress indicator.
 */
@Composable
fun SearchLoadingIndicator() {
    EmptyState(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 40.dp),
        title = {
            TextComponent(text = stringResource(R.string.social_find_friends_empty_title))
        },
        description = {
            TextComponent(text = stringResource(R.string.social_find_friends_empty_description))
        }
    )
}

/**
 * quantityStringWithArgs picks the plural form by resultCount and also supplies it as the format
 * argument, so 1 and 5 can select different wordings.
 */
@Composable
fun ResultCountText(resultCount: Int) {
    TextComponent(
        text = quantityStringWithArgs(StringResources.social_find_friends_result_count, resultCount, arrayOf(resultCount)),
        modifier = Modifier.withTestId("social_find_friends_result_count", false)
            .fillMaxWidth(),
        color = LocalAppColors.current.text.secondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Lists each profile between 8dp top and bottom spacers and renders it with UserProfileItemContent
 * and both handlers; the passed lazyListState lets the caller watch scrolling.
 */
@Composable
fun FriendResultsList(
    friendResults: List<UserProfile>,
    onFriendConnectionClick: RelationshipLaunchLambda,
    onClick: ConnectionStatusUpdater,
    lazyListState: LazyListState
) {
    SectionedLazyColumn(
        items = friendResults,
        header = { Spacer(modifier = Modifier.height(8.dp)) },
        footer = { Spacer(modifier = Modifier.height(8.dp)) },
        itemContent = { searchFriendListItem ->
            UserProfileItemContent(
                profile = searchFriendListItem,
                onRelationshipClickHandler = onFriendConnectionClick,
                onFriendsClickHandler = onClick
            )
        },
        state = lazyListState
    )
}
