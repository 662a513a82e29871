package app.rewards.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.rewardlist.RewardListPageState
import app.searchbar.SearchBar
import app.ui.components.FillWidthBox
import app.ui.states.ComposeLoadingIndicator

/**
 * Scaffold body: a column holding the search bar, then a body that depends on the page state.
 * Rewritten from its compiled Compose form as an ordinary composable with the same
 * content.)
 */
@Composable
fun RewardListContentLambda(
    innerPadding: PaddingValues,
    focusTarget: FocusRequester,
    searchFilter: String,
    onSearch: RewardListCallback,
    keyboardController: SoftwareKeyboardController?,
    state: RewardListPageState,
    onRewardClicked: RewardClickAdapter,
    onDenominationClicked: DenominationClickAdapter,
) {
    Column(Modifier.padding(innerPadding)) {
        val horizontalPadding = 16.dp
        val bottomPadding = 8.dp
        // The search bar is inset 16dp on both sides with 8dp below; the list padding reuses
        // these same values.
        SearchBar(
            value = searchFilter,
            modifier = Modifier.padding(horizontal = horizontalPadding)
                .padding(bottom = bottomPadding)
                .focusRequester(focusTarget)
                .testTag("reward_list_search_bar"),
            placeholder = stringResource(StringIds.reward_search_hint),
            onValueChange = onSearch,
            // The search action releases the bar's focus, then hides the keyboard.
            onSearch = remember(focusTarget, keyboardController) {
                {
                    focusTarget.freeFocus()
                    keyboardController?.hide()
                }
            },
        )
        // Each branch has its own subtree, so switching between states replaces it.
        when (state) {
            is RewardListPageState.Loading -> ComposeLoadingIndicator()
            is RewardListPageState.Error -> FillWidthBox()
            is RewardListPageState.Success -> {
                // An empty Success list shows the same indicator as the Loading state.
                if (state.rewards.isEmpty()) {
                    ComposeLoadingIndicator()
                } else {
                    // The keyboard effect restarts only when showKeyboard changes.
                    LaunchedEffect(state.showKeyboard) {
                        RewardListScreenEffect(state, focusTarget, null).invokeSuspend(Unit)
                    }
                    // Rows are spaced 16dp apart, and the list's bottom padding is also 16dp.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = horizontalPadding,
                            top = bottomPadding,
                            end = horizontalPadding,
                            bottom = horizontalPadding
                        ),
                        verticalArrangement = Arrangement.spacedBy(horizontalPadding),
                        content = remember(state, onRewardClicked, onDenominationClicked) {
                            RewardListLazyLambda(state, onRewardClicked, onDenominationClicked)
                        },
                    )
                }
            }
        }
    }
}
