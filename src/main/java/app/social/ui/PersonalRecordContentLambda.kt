/*
 * Packages a call to PersonalRecordContent as an object. The constructor captures the screen's
 * arguments, and invoking the composable operator forwards them unchanged. This lets the object
 * stand in for a no-argument composable lambda.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction
import app.social.state.FriendListViewState

private class PersonalRecordContentLambda(
    private val modifier: Modifier,
    private val state: FriendListViewState,
    private val onClick: (String, FriendsConnectionStatus, String) -> Unit,
    private val onLoadNextPage: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    private val onError: () -> Unit,
    private val emptyStateContent: @Composable () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so this order must match PersonalRecordContent's parameter
        // list, which starts with modifier and ends with emptyStateContent.
        PersonalRecordContent(
            modifier,
            state,
            onClick,
            onLoadNextPage,
            onRefresh,
            onFriendConnectionClick,
            onError,
            emptyStateContent
        )
    }
}
