/*
 * Holds a composable slot that shows the localized social_find_friends string as plain Text.
 */
package app.social.friends

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources4.StringIds
import ui.strings.stringResource

object FriendsComposables {
    val friendsSearchContent: @Composable () -> Unit = {
        val value = stringResource(StringIds.social_find_friends)
        Text(text = value)
    }
}
