/*
 * Turns a pending load status and a search query into the reward list page state. Error and
 * loading map straight to states carrying the view model's title. Success first passes two
 * preference keys to remove2, then either opens details for a lone reward or returns the list,
 * searched by the query when one is typed.
 */
package app.rewardlist

import android.content.SharedPreferences
import app.pendingresult.PendingStatus
import app.ui.util.remove2
import kotlinx.coroutines.withContext

/**
 * Lambda that maps [PendingStatus] status + search query to [RewardListPageState].
 */
internal class UiStateLambda(
  private val viewModel: RewardListViewModel,
  private val preferences: SharedPreferences,
) {
  suspend operator fun invoke(status: PendingStatus<List<RewardListItemState>>, query: String): RewardListPageState {
    return when (status) {
      is PendingStatus.Error -> RewardListPageState.Error(title = viewModel.title)
      is PendingStatus.Loading -> RewardListPageState.Loading(title = viewModel.title)
      is PendingStatus.Success -> {
        preferences.remove2("show_cat")
        preferences.remove2("filter_rewards")
        val rewards = status.data
        // With exactly one reward and a blank query, that reward's details open and the page stays
        // in a loading state instead of showing a one-item list.
        if (rewards.size == 1 && query.isBlank()) {
          viewModel.showDetails(rewards[0].id, showKeyboard = true)
          RewardListPageState.Loading(title = viewModel.title)
        } else {
          // Title and keyboard flag are read before the search may suspend
          val title = viewModel.title
          val showKeyboard = viewModel.isLaunchedWithId
          val rewards =
            if (query.isBlank()) {
              rewards
            } else {
              // Only a non-blank query is searched, and the search runs on the view model's
              // default dispatcher.
              withContext(viewModel.dispatcherProvider.default()) { rewards.searchRewards(query) }
            }
          RewardListPageState.Success(
            title = title,
            showKeyboard = showKeyboard,
            rewards = rewards,
          )
        }
      }
    }
  }
}
