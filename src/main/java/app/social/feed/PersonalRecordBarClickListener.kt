package app.social.feed

import android.view.View

/** A tap on the top ranks header's personal record bar runs the item's bar action. */
class PersonalRecordBarClickListener(private val item: LeaderboardTopRanksHeaderListItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.onPersonalRecordBarClick()
    }
}
