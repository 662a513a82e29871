/*
 * Content lambda that composes SearchFriendsScreen with its captured title, list state and
 * callbacks.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship

final class ScreenContentLambda2(
    val title: String,
    val listState: FriendsScreenListState<UserProfile>,
    val onNameChange: (String) -> Unit,
    val onBack: () -> Unit,
    val onRelationshipClick: (Relationship, String, ProfileOrigin) -> Unit,
    val onFriendStatus: (String, FriendsConnectionStatus, String) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is not used; only the captured changedFlags drive the flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val composer2 = composer
        // Lowest bit is forced on before updateChangedFlags, so changedFlags 0x6 is passed in as
        // 0x7.
        SearchFriendsScreen(
            title,
            listState,
            onNameChange,
            onBack,
            onRelationshipClick,
            onFriendStatus,
            composer2,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
