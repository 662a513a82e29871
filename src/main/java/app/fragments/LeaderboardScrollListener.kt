/*
 * Reacts to scrolling of the leaderboard rankings list on behalf of
 * PersonalRecordLeaderboardsFragment. Every callback refreshes the pinned rows through
 * updatePinnedVisibility. When scrolling settles, it logs an analytics event. If the list is also
 * at the bottom, it asks the view model for another page unless the repository marks the selected
 * leaderboard as full. While the list moves, it rebinds reaction content on whichever pinned row
 * is showing.
 */
package app.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsEvent
import app.social.feed.PersonalRecordBinder

class LeaderboardScrollListener(
    private val fragment: PersonalRecordLeaderboardsFragment
) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(
    recyclerView: RecyclerView,
    newState: Int
  ) {
    // The event is logged once per settle, not once per scroll step, and only when a leaderboard
    // is selected.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val viewModel = fragment.viewModel
      val leaderboardId = viewModel.selectedLeaderboard.value?.leaderboardId
      if (leaderboardId != null) {
        viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "leaderboard_rankings_scrolled",
                mapOf("leaderboard_id" to leaderboardId)
            )
        )
      }
    }
    fragment.updatePinnedVisibility()
    // canScrollVertically(1) is false once the list cannot move further down. With no leaderboard
    // selected, the null-safe chain compares null to true and yields false, so a load is still
    // triggered.
    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
      val viewModel = fragment.viewModel
      val selectedLeaderboard = viewModel.selectedLeaderboard.value?.leaderboardId
      // Stop paging once every entry of the selected leaderboard has been loaded
      val isLeaderboardLoaded =
        selectedLeaderboard?.let { viewModel.leaderboardResultsRepository.pageFullFlags[it] } == true
      if (!isLeaderboardLoaded) {
        val scrollPosition = recyclerView.layoutManager?.onSaveInstanceState()
        fragment.listState = scrollPosition
        fragment.viewModel.loadingTrigger.value = true
      }
    }
  }

  override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int
  ) {
    // Runs first so the visibility checks below see the current pinned state.
    fragment.updatePinnedVisibility()
    val personalRecordBarView = fragment.pinnedBottomWrapper
    val personalRecordItem = fragment.currentUserItem
    val personalRecordBinding = fragment.pinnedBottomHolder
    val secondPersonalRecordBinding = fragment.pinnedTopHolder
    if (personalRecordBarView?.visibility == View.VISIBLE && fragment.viewModel.socialFeatureManager.isAvailable()) {
      if (personalRecordBinding != null && personalRecordItem != null) {
        PersonalRecordBinder.bindReactionContent(
            binding = personalRecordBinding.personalRecord,
            personalRecord = personalRecordItem.personalRecord
        )
      }
    } else if (fragment.pinnedTopWrapper?.visibility == View.VISIBLE &&
        fragment.viewModel.socialFeatureManager.isAvailable()) {
      if (secondPersonalRecordBinding != null && personalRecordItem != null) {
        PersonalRecordBinder.bindReactionContent(
            binding = secondPersonalRecordBinding.personalRecord,
            personalRecord = personalRecordItem.personalRecord
        )
      }
    }
  }
}
