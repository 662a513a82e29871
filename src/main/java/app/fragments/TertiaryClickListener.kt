/*
 * Forwards any click to the list item's onClick callback rather than its profile navigation
 * callback, ignoring the clicked view.
 */
package app.fragments

import android.view.View
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem

class TertiaryClickListener(
    private val data: MemberPointsPersonalRecordLeaderboardEntryListItem
) : View.OnClickListener {
  override fun onClick(view: View?) {
    data.onClick.invoke()
  }
}
