package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.lorritec.fragments.LorriTecFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.network5.PointsState
import app.points.DateUnit
import app.points.DayState
import lorvivio.LorriTecViewModel
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The points hub: a signed-in user opens it; its chart's bar for this month stands as tall as the points the backend's
 * receipt aggregation sums for it (by purchase date); tapping the bar lists the month's receipts' points summed per store.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointsHubTest {
    @After
    fun stopBackend() = Host.stop()

    /**
     * 00:05 keeps today.plusMinutes(5) at 00:10, still today, and minusDays(1) on yesterday.
     */
    private val today = LocalDate.now().atTime(0, 5)

    private fun receipt(id: String, date: LocalDateTime, points: Float) = RewardReceipt(id = id, storeName = "Corner Grocer",
        storeLogoURL = null, retailerId = null, purchaseDate = date, dateScanned = date, pointsEarned = points, relatedPointsEarned = null,
        totalPointsEarned = points, calculatedPoints = null, totalSpent = 10f, receiptImages = emptyList(), purchasedItemCount = 1,
        rewardsReceiptStatus = ReceiptStatus.FINISHED, receiptStatus = ReceiptStatus.FINISHED, rejectedReason = null,
        rejectedReasonOther = null, infoMessage = null, imageLongestEdge = null, imageQuality = null, receiptProcessor = null,
        environment = null, numberEditableDaysRemaining = null, supportCorrectionCutoffDate = null, userRebuildable = null,
        missingFields = null, purchaseTime = null, needsFetchReviewReason = null, dashboardEvents = null,
        nonPointEarningReceipt = null, userViewed = true)

    /** Signs in with today's two receipts, yesterday's and an older one in the backend, and opens the points hub. */
    private fun openHub(): MainActivity {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(),
                pointsAvailableByApplication = AvailablePointsByApplication(5000f))
            // Today: 1234 + 1111 = 2345. Yesterday: 100. Three months back: 500, which sits in no
            // recent day or this month.
            it.receipts[tokens.userId] = listOf(receipt("r-1", today, 1234f), receipt("r-2", today.plusMinutes(5), 1111f),
                receipt("r-3", today.minusDays(1), 100f), receipt("r-0", today.minusMonths(3), 500f))
        } as MainActivity
        activity.presenter.navController!!.navigate(NavGraphMainDirections.ActionGlobalLorriTecFragment())
        return activity
    }

    /**
     * Null until the points hub fragment is in the nav host. The view model is the fragment's own,
     * the one its screen reads.
     */
    private fun hub(activity: MainActivity): LorriTecViewModel? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .fragments.filterIsInstance<LorriTecFragment>().firstOrNull()?.let { ViewModelProvider(it)[LorriTecViewModel::class.java] }

    @Test
    fun pointsHubShowsEachRangesSummedPoints() {
        val activity = openHub()
        // The chart's bars are as tall as their period's points (the backend's aggregation): only this month's bar stands tall.
        fun tallBar(): SemanticsNode? = Host.draw(activity).let { semanticsRoots(activity.window.decorView).flatMap { clickables(it) } }
            .firstOrNull { it.boundsInWindow.height > 2 * it.boundsInWindow.width }
        assertTrue("the points hub showed no bar with points", Host.waitFor(Duration.ofSeconds(20)) { tallBar() != null })
        tallBar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The tapped month lists its receipts' points summed per store (yesterday's too when it fell in this month).
        val monthSum = if (today.minusDays(1).month == today.month) "2445" else "2345"
        fun shows(vararg wanted: String): Boolean {
            Host.draw(activity)
            return Host.visibleTexts(activity).containsAll(wanted.toList())
        }
        assertTrue(Host.visibleTexts(activity).toString(), Host.waitFor(Duration.ofSeconds(20)) { shows("Corner Grocer", monthSum) })

        // The day chip keeps the selected date: today's bar, its two receipts.
        Host.tap(Host.text(activity, DateUnit.DAY.abbreviation)!!)
        // The range must be DAY and the list must show today's two receipts summed, 2345.
        assertTrue(Host.visibleTexts(activity).toString(), Host.waitFor(Duration.ofSeconds(20)) {
            (hub(activity)?.lorriTecState?.value as? PointsState.Success)?.currentRange == DateUnit.DAY && shows("Corner Grocer", "2345")
        })
        // A day without receipts (the day before yesterday, the third bar from the right) shows the empty state.
        Host.draw(activity)
        // Leaf clickables are the bars. Sorted from the right, index 0 is today, 1 is yesterday
        // and 2 is the day before, which has no receipt.
        val bars = semanticsRoots(activity.window.decorView).flatMap { clickables(it) }.filter { it.children.isEmpty() }
            .sortedByDescending { it.boundsInWindow.left }
        bars[2].config[SemanticsActions.OnClick].action!!.invoke()
        val empty = activity.getString(R.string.points_hub_no_receipts_for_date)
        assertTrue(Host.visibleTexts(activity).toString(), Host.waitFor(Duration.ofSeconds(20)) { shows(empty) && !shows("Corner Grocer") })
    }

    /** The bars' periods: index 0 is today; a past month's bar stands for its last day, and calendar months are counted. */
    @Test
    fun chartBucketRules() {
        val activity = openHub()
        // months[3] is read below, so more than three months must be loaded, none still loading.
        val hub = Host.await(activity) { hub(activity)?.takeIf { h -> h.monthChartFlow.value.size > 3 && h.monthChartFlow.value.none { it is DayState.Loading } } }
        val months = hub.monthChartFlow.value
        val now = LocalDate.now()
        // The first of this month minus one day, e.g. 31 January when now is in February.
        val lastMonthsEnd = now.withDayOfMonth(1).minusDays(1)
        assertEquals(now, months[0].date)
        assertEquals(lastMonthsEnd, months[1].date)
        // Calendar months, not 30-day steps: index 3 holds r-0's 500 points from three months
        // back.
        assertEquals(500f, (months[3] as DayState.Success).points)
        // Any date in last month maps to its bar, index 1, not only the last day the bar stands
        // for.
        assertEquals(1, hub.indexOfDate(lastMonthsEnd.withDayOfMonth(1), DateUnit.MONTH))
        // Tomorrow has no bar, so its index is -1.
        assertEquals(-1, hub.indexOfDate(now.plusDays(1), DateUnit.DAY))
        // A range switch moves the selected bar to the same date's bar in the other range.
        hub.onChartBarClick(0, DateUnit.MONTH, null)
        hub.updateRange(DateUnit.DAY)
        Host.waitFor { (hub.lorriTecState.value as? PointsState.Success)?.currentRange == DateUnit.DAY }
        val state = hub.lorriTecState.value as PointsState.Success
        assertEquals(DateUnit.DAY to 0, state.currentRange to state.selectedIndex)
    }

    /**
     * Descends the view tree down to each Compose host. A host's children are not searched
     * further.
     */
    private fun semanticsRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Keeps every clickable node, nested ones too. The bars are the ones with no children.
     */
    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { clickables(it) }
}
