package account.link

import app.pendingresult.FeedState
import com.eldatra.user.data.api.models.User

/**
 * What the Me screen shows (MeScreen / AccountScreenContent), as PointsHistoryViewModel's uiState maps it: Loading until its
 * flows have all emitted, then one Content with the state of each menu row.
 */
sealed interface MeScreenState {
    /**
     * Stays the state until every source flow has emitted; the screen shows its placeholder
     * meanwhile.
     */
    object Loading : MeScreenState

    /**
     * One field per menu row. A new row needs a field here and a matching call in
     * AccountScreenContent.
     */
    data class Content(
        /** The signed-in user (null: none stored yet); the header shows the name and the points available. */
        val user: User?,
        /** Unread inbox messages (UserInboxUnreadNotificationStateHolder). */
        val notifications: FeedState,
        /** Help center: ContentKindSecond when a support ticket has an update to read. */
        val helpCenter: ContentKind,
        /** The ralra nor row: shown for a signed-in user (MeUserStateFlow). */
        val ralraNor: TitleState,
        /** The points history row's education badge. */
        val pointsHistory: NotificationState,
        val referralCodeEntry: ReferralCodeEntryState,
        val galsaVex: ScreenState,
    ) : MeScreenState
}
