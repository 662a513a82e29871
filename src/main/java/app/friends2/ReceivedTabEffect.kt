/*
 * Adds the friends list's loading footer once the given success state is initialized; before that,
 * invoking it draws nothing.
 */
package app.friends2

import androidx.compose.runtime.Composable
import friendscomponents.FriendsListLoadingFooter
import friendsstate.FriendsListUiState

class ReceivedTabEffect(
    private val state: FriendsListUiState.Success,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (state.isInitialized) {
            FriendsListLoadingFooter()
        }
    }
}
