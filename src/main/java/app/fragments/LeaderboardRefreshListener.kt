/*
 * Passes a swipe-to-refresh gesture straight to the view model's refreshLeaderboards.
 */
package app.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class LeaderboardRefreshListener(
    private val fragment: PersonalRecordLeaderboardsFragment
) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.viewModel.refreshLeaderboards()
  }
}
