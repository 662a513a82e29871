/*
 * Shows a fixed-size clickable card for one user, with the avatar on the left and the name and a
 * friend button stacked on the right. Tapping the card passes the profile to the navigation
 * handler. The button receives the friend-request handler; the card itself never calls it.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.badge.UserProfile
import app.social.friends.FriendConnectionActionHandler
import app.social.friends.ProfileNavigationHandler
import app.surface.Surface

val borderWidth = 1.25.dp
val smallSpacing = 10.dp
val largeSpacing = 20.dp


/**
 * Fixed card size; after the 10 dp row padding on each side, the content has 156 by 116 dp to work
 * with.
 */
val cardWidth = 176.dp
val cardHeight = 136.dp



@Composable
fun UserProfileCard(
    userProfile: UserProfile,
    onClick: ProfileNavigationHandler,
    onFriendRequestAction: FriendConnectionActionHandler
) {
    Surface(
        modifier = Modifier
            .width(cardWidth)
            .height(cardHeight),
        elevation = 2,
        onClick = { onClick(userProfile) }
    ) {
            Row(
                modifier = Modifier.padding(smallSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(content = UserAvatarContent(userProfile))

                Spacer(modifier = Modifier.width(smallSpacing))

                // Weight 1 gives the column all width left after the avatar and the 10 dp spacer.
                // That bounds the one-line name, so a long name ends in an ellipsis instead of
                // pushing past the card.
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = userProfile.displayName,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(modifier = Modifier.height(largeSpacing))

                    // Fills the column's width; the profile and the friend-request handler are
                    // forwarded unchanged.
                    FriendAddButton(userProfile, onFriendRequestAction, modifier = Modifier.fillMaxWidth())

                }
            }

    }
}
