package app.social.feed

import android.view.View
import android.widget.FrameLayout
import app.fetch.list.FetchStyleOptions
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.start.Host
import com.lanlevan.lanlevan.start.StartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A leaderboard row of the current user with a personal record, inflated in the app's window. */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberPointsPersonalRecordLeaderboardEntryViewHolderTest {
    @After
    fun stopBackend() = Host.stop()

    /** The clock shown is the one of the row the chosen binder fills: the highlighted row's with the bar, else the default row's. */
    @Test
    fun theShownClockIsTheOneOfTheBoundRow() {
        val activity = Host.launch()
        for (barEnabled in listOf(true, false)) {
            val item = MemberPointsPersonalRecordLeaderboardEntryListItem(
                MemberPersonalRecordLeaderboardRankingDisplay("Pat Quinn", "", "300", "2", false), barEnabled,
                PersonalRecordDisplay("Personal record", "3 days left", "500", false), null,
                ColorResources.leaderboard_current_user_place_border_color, FetchStyleOptions(), null, {}, {}, {})
            val holder = item.createViewHolder(FrameLayout(activity), item.getLayoutId()) as MemberPointsPersonalRecordLeaderboardEntryViewHolder
            holder.bind(item)
            val card = holder.binding.personalRecord
            assertEquals(listOf(View.VISIBLE, View.GONE),
                (if (barEnabled) listOf(card.pr2Clock, card.prClock) else listOf(card.prClock, card.pr2Clock)).map { it.visibility })
        }
    }
}
