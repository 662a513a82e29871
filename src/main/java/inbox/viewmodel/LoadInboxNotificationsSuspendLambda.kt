/*
 * Loads inbox notifications into the view model's state, setting Loading first, then sorted
 * content on success or Idle on error.
 */
package inbox.viewmodel

import app.environment.DataState
import inbox.InboxState

internal suspend fun UserInboxViewModel.loadInboxNotifications() {
    state.value = InboxState.Loading
    val notifications = userInboxManager.loadInboxNotifications()

    // Any other DataState result leaves state at the Loading value set above.
    when (notifications) {
        is DataState.StatusState.WithDataState -> {
            // Newest notifications first
            val sortedNotifications = notifications.data
                .sortedWith { notification1, notification2 ->
                    compareValues(
                        notification2.createdAt,
                        notification1.createdAt
                    )
                }

            // Results are sorted by createdAt, descending, so times 1, 3, 2 become 3, 2, 1; an
            // empty list ends as InboxContent.Empty.
            updateNotifications(sortedNotifications)
        }
        is DataState.ErrorState -> {
            state.value = InboxState.Idle
        }
        else -> Unit
    }
}
