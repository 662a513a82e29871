/*
 * Renders the friends list as a paged list of friend rows with dividers and an optional header.
 * The success state supplies both the entries and whether the header shows. Click and connection
 * actions go straight to each row, and loading further pages is left to the paged list.
 */
package app.friends2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.bones2.BonesLocals
import app.referral.ui.ReloadActionRef
import app.social.ConnectionAction
import app.social.friends.FriendsListItem
import app.social.state.NewFriendsState
import app.ui.components.SurfaceComposables
import app.ui.components2.PagedList
import app.ui.divider.DividerComposable

import com.lanlevan.lanlevan.social.views.fragments.SocialFriendRequestAction

@Composable
fun FriendsScreen(
    state: NewFriendsState.Success,
    onFriendConnectionClick: ConnectionAction,
    onClick: SocialFriendRequestAction,
    onLoadNextPage: ReloadActionRef,
) {
    // Each entry becomes one row padded by 16dp. The header slot stays empty when showHeader is
    // false.
    PagedList(
        entries = state.userProfileList,
        itemDivider = {
            DividerComposable()
        },
        header = {
            if (state.showHeader) {
                FriendsScreenPreview()
            }
        },
        onLoadNextPage = onLoadNextPage,
    ) { itemModel ->
        FriendsListItem(
            itemModel = itemModel,
            onFriendConnectionClick = onFriendConnectionClick,
            onClick = onClick,
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Composable
fun FriendsScreenPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The surface is given no content, so only its shape from the current theme locals is
        // drawn. Its own align(Center) places it in the middle of the full-width padded box, not
        // at the box's TopStart alignment.
        SurfaceComposables.renderSurface(
            modifier = Modifier.align(Alignment.Center),
            shape = BonesLocals.getBonesShape().surfaces.shape,
        )
    }
}
