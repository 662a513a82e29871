/*
 * Runs after leaderboard descriptors load: it picks a default selection if none exists, marks
 * results viewed, and then publishes a header item listing the descriptors to `uiState`.
 */
package app.social.viewmodels

import app.social.feed.LeaderboardSelectionHeaderItem
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

internal class LeaderboardDescriptorsLoadedCoroutine(
    private val viewModel: PersonalRecordLeaderboardsViewModel,
    private val descriptors: List<LeaderboardDescriptor>
) {
    suspend operator fun invoke() {
        // An existing selection is kept across reloads. Only a null value is replaced, using
        // `getDefaultLeaderboard` with the descriptors, the default id and the current date-time.
        if (viewModel.selectedLeaderboard.value == null) {
            viewModel.selectedLeaderboard.value =
                viewModel.leaderboardUtils.getDefaultLeaderboard(
                    descriptors,
                    viewModel.getDefaultLeaderboardId(),
                    viewModel.currentDateTime
                )
        }
        viewModel.markResultsViewed()
        // The header receives the `selectedLeaderboard` holder itself rather than its current
        // value, and routes each pick back to `viewModel.leaderboardSelected`.
        viewModel.uiState.value = LeaderboardSelectionHeaderItem(
            headerTextResId = ResourceIds.social_leaderboard_header,
            leaderboardList = descriptors,
            selectedLeaderboard = viewModel.selectedLeaderboard,
            leaderboardSelected = { leaderboard: LeaderboardDescriptor -> viewModel.leaderboardSelected(leaderboard) }
        )
    }
}
