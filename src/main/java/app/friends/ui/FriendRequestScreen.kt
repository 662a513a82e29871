/*
 * Renders the friend request screen as a Scaffold: the top bar shows the title from a ViewState,
 * or an empty title otherwise, with a back action. The body crossfades between an error page and a
 * lazy list whose items come from SocialListBuilder. Callbacks pass straight through: the error
 * page's back action goes to onErrorAcknowledged, and list interactions go to handleFriendRequest
 * and onProfileClicked. ViewedEffect blocks report when the error is shown and when a successful
 * load appears.
 */
package app.friends.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.error3.ErrorContentProvider
import app.rewards.list.RewardListSheetContent
import app.rewards.list.RewardListUiState
import app.ui.effects.ViewedEffect
import designtokens.DesignTokensHolder
import zenvidex.ScreenState
import ui.error.ErrorScreen

@Composable
internal fun FriendRequestScreen(
    state: ScreenState,
    onErrorAcknowledged: () -> Unit,
    onBackClicked: () -> Unit,
    onErrorViewed: () -> Unit,
    onPageLoaded: () -> Unit,
    onProfileClicked: (String, String) -> Unit,
    handleFriendRequest: FriendRequestHandlerRef,
) {
    // The top bar reads the incoming state directly rather than the crossfaded one, so its title
    // changes at once; for Error the safe cast fails and the title is empty.
    Scaffold(
        topBar = {
            // dropped: kind = RewardListSheetKind.FRIEND_REQUEST, no counterpart in RewardListSheetContent
            RewardListSheetContent(
                uiState = RewardListUiState((state as? ScreenState.ViewState)?.title.orEmpty()),
                onBackPressed = onBackClicked,
            )
        },
        content = { padding ->
            Crossfade(targetState = state, label = "crossfade") { state ->
                when (state) {
                    is ScreenState.Error -> {
                        // This sits inside the Error branch, so onErrorViewed is tied to the error
                        // page being composed, not to the list.
                        ViewedEffect { onErrorViewed() }

                        ErrorScreen(
                            modifier = Modifier.padding(padding),
                            errorContentProvider = ErrorContentProvider.genericError,
                            onBack = onErrorAcknowledged,
                        )
                    }
                    is ScreenState.ViewState -> {
                        // Only Success reports a page load; Loading and any other ViewState
                        // subtype show the list without calling onPageLoaded.
                        if (state is ScreenState.ViewState.Success) {
                            ViewedEffect { onPageLoaded() }
                        }

                        // Scaffold padding keeps the list clear of the top bar, and scrolling is
                        // switched off while the state is Loading; SocialListBuilder builds the
                        // items from the same state and wires friend request actions and profile
                        // clicks.
                        LazyColumn(
                            modifier =
                            Modifier
                                .padding(padding)
                                .background(
                                    color = DesignTokensHolder.designTokensLazy.current.background.fill,
                                    shape = RectangleShape,
                                ).fillMaxSize(),
                            userScrollEnabled = state !is ScreenState.ViewState.Loading,
                            content = SocialListBuilder(
                                state = state,
                                onFriendRequest = handleFriendRequest,
                                onRunnerUpSelected = onProfileClicked,
                            ),
                        )
                    }
                }
            }
        },
    )
}
