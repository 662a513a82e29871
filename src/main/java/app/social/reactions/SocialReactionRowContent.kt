/*
 * Lays out a centered user profile card: a 56 dp avatar, the user's name on one line, an optional
 * row holding the mutual friend count and the state, and a row with the relationship action
 * button. Values flow from the UserProfile's profile fields into the labels. The click handler is
 * passed down unchanged to SocialReactionRowLambda, which renders the button. Text styles come
 * from the WeGo style canvas; colors come from the design tokens and the bones locals.
 */
package app.social.reactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.badge.UserProfile
import app.bones2.BonesLocals
import app.button.DefaultButtonStyle
import app.button.LocalButtonStyle
import app.pointicon.TextComponent
import app.profile.UserProfileIcon
import app.resources4.StringIds
import app.social.friends.FriendConnectionActionHandler
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import com.lanlevan.lanlevan.R
import designtokens.DesignTokensHolder
import automation.automationId
import ui.strings.LocaleStrings

@Composable
internal fun SocialReactionRowContent(
    viewState: UserProfile,
    onRelationshipClick: FriendConnectionActionHandler
) {
    // Inside this block, mutualFriendsCount and state resolve against the profile, so every label
    // reads the same profile object as the name.
    with(viewState.profile) {
        val userName = viewState.profile.name
        val updatedFriendsCount = mutualFriendsCount

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The avatar slot has a fixed 56 dp size and the avatar surface color as a background
            // behind ProfileAvatar's content.
            UserProfileIcon(
                modifier = Modifier
                    .size(56.dp)
                    .background(color = DesignTokensHolder.getColorScheme().surface.avatar)
                    .automationId("user_profile_avatar_id")
            ) {
                ProfileAvatar(userProfile = viewState)
            }
            // Read once here, so the name and both caption labels use the same style canvas in
            // this composition.
            val labelStyle = localWeGoStyleCanvas.current

            // A long name is cut to a single line with an ellipsis instead of pushing the rows
            // below it down.
            TextComponent(
                text = userName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .automationId("user_profile_name_text_id"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelStyle.strong.titleStyle
            )
            // Both info groups sit side by side in one centered row; if both values are null the
            // row is still composed, with no content and only its 2 dp top padding.
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // The mutual friends group appears only when the count is non-null; a count of
                // zero is still shown, formatted by LocaleStrings.formatCount.
                updatedFriendsCount?.let {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // scale(1f) leaves the icon at ProfileIconSize, and the tint matches the
                        // caption text's bones secondary color.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_mutual_friends),
                            contentDescription = LocaleStrings.stringResource(StringIds.social_friends_count_icon),
                            modifier = Modifier
                                .size(ProfileIconSize)
                                .scale(1f),
                            tint = BonesLocals.current.secondary.color
                        )
                        DesignTokensHolder.getSpacers().horizontalXSmall()
                        TextComponent(
                            text = LocaleStrings.formatCount(it),
                            modifier = Modifier.automationId("friend_location_text_id"),
                            color = BonesLocals.current.secondary.color,
                            style = labelStyle.regular.captionStyle
                        )
                        // This medium trailing spacer belongs to the friends group, so it
                        // separates that group from the location group and is absent when the
                        // count is null.
                        DesignTokensHolder.getSpacers().horizontalMedium()
                    }
                }
                // The location group appears only when the profile's state is non-null, and it
                // shows that value as it is.
                state?.let {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_social_location),
                            contentDescription = LocaleStrings.stringResource(StringIds.social_friends_count_icon),
                            modifier = Modifier
                                .size(ProfileIconSize)
                                .scale(1f),
                            tint = BonesLocals.current.secondary.color
                        )
                        DesignTokensHolder.getSpacers().horizontalXSmall()
                        TextComponent(
                            text = it,
                            modifier = Modifier.automationId("friend_location_text_id"),
                            color = BonesLocals.current.secondary.color,
                            style = labelStyle.regular.captionStyle
                        )
                    }
                }
            }
            // Only contentPadding is changed from DefaultButtonStyle; the other style fields are
            // kept, and the override reaches only what is composed inside this provider.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Buttons in this row are drawn without inner content padding.
                CompositionLocalProvider(
                    LocalButtonStyle provides DefaultButtonStyle.copy(
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
                    )
                ) {
                    // The click handler is passed through untouched, so relationship actions are
                    // handled by the caller's FriendConnectionActionHandler.
                    SocialReactionRowLambda(
                        viewState = viewState,
                        onRelationShipClick = onRelationshipClick
                    )
                }
            }
        }
    }
}
