/*
 * Picks the points-history notification state: empty when hidden, otherwise available with the
 * passed status flag and the view model's education flag.
 */
package app.me.viewmodels

import account.link.NotificationState

internal suspend fun pointsHistoryStateCollector(viewModel: PointsHistoryViewModel,
                                         hasSeenPointsStatus: Boolean,
                                         showPointsHistoryNotification: Boolean): NotificationState {
    if (!showPointsHistoryNotification) {
        return NotificationState.EmptyNotificationState.INSTANCE
    }
    // Queried only when the notification is shown.
    val hasSeenPointsEducation = viewModel.hasSeenPointsEducation()
    return NotificationState.AvailableNotificationState(hasSeenPointsStatus, hasSeenPointsEducation)
}
