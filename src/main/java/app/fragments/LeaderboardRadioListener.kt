/*
 * Turns a RadioGroup selection into a leaderboard choice on the fragment's view model, using the
 * checked id as an index into radioSelector.leaderboards.
 */
package app.fragments

import android.view.View
import android.widget.RadioGroup
import app.social.feed.LeaderboardSelectionHeaderItem

class LeaderboardRadioListener(
    private val radioSelector: LeaderboardSelectionHeaderItem,
    private val fragment: PersonalRecordLeaderboardsFragment
) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(
    radioGroup: RadioGroup?,
    id: Int
  ) {
    // Button ids must match list positions. An id of -1 from a cleared group, or any id out of
    // range, yields null and the change is ignored.
    val selectedLeaderboard = radioSelector.leaderboards.getOrNull(id)
    if (selectedLeaderboard != null) {
      fragment
          .viewModel
          .let {
            it.clearHighlightedRank()
            it.selectedLeaderboard.value = selectedLeaderboard
            // programmaticCheck skips this UI reset for one callback, since it is cleared below
            // whenever a valid leaderboard is found.
            if (!fragment.programmaticCheck) {
              fragment.pinnedBottomWrapper?.visibility = View.GONE
              fragment.pinnedTopWrapper?.visibility = View.GONE
              fragment.leaderboardSelectionChanged = true
              fragment.listState = null
            }
            fragment.programmaticCheck = false
          }
    }
  }
}
