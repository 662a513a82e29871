/*
 * Forwards any click to the list item's onProfileNavigationClick callback, ignoring the clicked
 * view.
 */
package app.fragments

import android.view.View
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem

class SecondaryClickListener(
    private val data: MemberPointsPersonalRecordLeaderboardEntryListItem
) : View.OnClickListener {
  override fun onClick(view: View?) {
    data.onProfileNavigationClick.invoke()
  }
}
