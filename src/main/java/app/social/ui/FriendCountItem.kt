/*
 * Renders the friend-count heading by grouping the count with US-style separators, substituting it
 * into a localized title format, and drawing the result as styled text with a test tag.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import java.util.Locale
import resources.R
import socialstate.FriendCountState
import strings.fetchStringResource
import testing.withTestTag
import text.FetchText

@Composable
internal fun FriendCountItem(friendCountState: FriendCountState) {
    // Keying on the count makes Compose treat the content as new whenever the count changes,
    // rather than updating it in place.
    key(friendCountState.friendCount()) {
        val modifier = Modifier
            .padding(top = 24.dp, bottom = 16.dp)
            .withTestTag("friend_tab_friend_count", false)
        val title = fetchStringResource(R.string.social_friends_list_title)
        // For example, 1234 becomes "1,234". The title needs a string-compatible placeholder such
        // as %s, because a %d would throw IllegalFormatConversionException.
        val text = String.format(
            title,
            NumberFormat.getNumberInstance(Locale.US).format(friendCountState.friendCount())
        )
        FetchText(styledText(text), modifier)
    }
}
