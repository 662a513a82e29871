/*
 * Builds the header row above the friend-request list: the left side shows a title formatted with
 * the pending request count, and the right side shows a link that calls onViewAllRequests; both
 * carry test tags.
 */
package app.social.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melvibex.LinkButton
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.resources4.StringResources
import app.social.state.FriendRequestsState
import app.ui.testing.testTagId

@Composable
fun LazyItemScope.FriendRequestsHeader(
    requestSummary: FriendRequestsState.Success,
    onViewAllRequests: () -> Unit
) {
    // SpaceBetween pushes the title to the start and the link to the end of the full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keying on the count discards and rebuilds this text's composition whenever the count
        // changes, including anything rememberStyledText remembers.
        key(requestSummary.requestCount) {
            TextComponent(
                text = rememberStyledText(
                    String.format(
                        StringResources.stringResource(id = StringIds.social_friend_requests_title),
                        requestSummary.requestCount
                    )
                ),
                modifier = Modifier.testTagId("friend_tab_request_count", false)
            )
        }
        LinkButton(
            modifier = Modifier.testTagId("friend_tab_view_all_requests_btn_id", false),
            text = StringResources.stringResource(id = StringIds.lbl_social_view_all_requests),
            onClick = onViewAllRequests
        )
    }
}
