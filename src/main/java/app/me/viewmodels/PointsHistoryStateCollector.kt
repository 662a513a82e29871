package app.me.viewmodels

import account.link.NotificationState

internal suspend fun pointsHistoryStateCollector(viewModel: MeViewModel,
                                         hasSeenPointsStatus: Boolean,
                                         showPointsHistoryNotification: Boolean): NotificationState {
    // When the notification is off, the education status is never queried.
    if (!showPointsHistoryNotification) {
        return NotificationState.EmptyNotificationState
    }
    val hasSeenPointsEducation = viewModel.hasSeenPointsEducation()
    return NotificationState.AvailableNotificationState(hasSeenPointsStatus, hasSeenPointsEducation)
}
