/*
 * Draws a user profile entry with a connector icon at its left edge. The outer Box stacks the line
 * icon over the profile content, which is pushed 20 dp to the right to leave room for it.
 * Friend-connection and profile clicks are forwarded to the given RelationshipActions through
 * method references.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.badge.UserProfile
import app.social.RelationshipActions
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.DrawableResourceIds

@Composable
public fun UserProfileRow(
    userProfile: UserProfile,
    clickHandler: RelationshipActions,
) {
    Box {
        Box(modifier = Modifier.padding(start = 20.dp)) {
            userProfile.renderContent(
                clickHandler::onFriendConnectionActionClick,
                clickHandler::onUserProfileClick,
                Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
            )
        }
        // The icon is drawn after the content, so it sits on top of it. Start padding of 10 dp and
        // a -6 dp offset move it up and left of the content. The null description marks it as
        // decorative for accessibility.
        Icon(
            painter = painterResource(DrawableResourceIds.ic_friend_line),
            contentDescription = null,
            modifier = Modifier.padding(start = 10.dp).offset(y = (-6).dp),
            tint = BonesLocals.defaults.line.primary
        )
    }
}
