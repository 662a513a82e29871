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
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.After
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

    private fun receipt(id: String, date: LocalDateTime, points: Float) = RewardReceipt(id = id, storeName = "Corner Grocer",
        storeLogoURL = null, retailerId = null, purchaseDate = date, dateScanned = date, pointsEarned = points, relatedPointsEarned = null,
        totalPointsEarned = points, calculatedPoints = null, totalSpent = 10f, receiptImages = emptyList(), purchasedItemCount = 1,
        rewardsReceiptStatus = ReceiptStatus.FINISHED, receiptStatus = ReceiptStatus.FINISHED, rejectedReason = null,
        rejectedReasonOther = null, infoMessage = null, imageLongestEdge = null, imageQuality = null, receiptProcessor = null,
        environment = null, numberEditableDaysRemaining = null, supportCorrectionCutoffDate = null, userRebuildable = null,
        missingFields = null, purchaseTime = null, needsFetchReviewReason = null, dashboardEvents = null,
        nonPointEarningReceipt = null, userViewed = true)

    @Test
    fun pointsHubShowsThePeriodsSummedPoints() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val today = LocalDate.now().atTime(0, 5)
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(),
                pointsAvailableByApplication = AvailablePointsByApplication(5000f))
            it.receipts[tokens.userId] = listOf(receipt("r-1", today, 1234f), receipt("r-2", today.plusMinutes(5), 1111f),
                receipt("r-0", today.minusMonths(3), 500f))
        } as MainActivity
        val navController = activity.presenter.navController!!
        navController.navigate(NavGraphMainDirections.ActionGlobalLorriTecFragment())

        // The chart's bars are as tall as their period's points (the backend's aggregation): only this month's bar stands tall.
        fun tallBar(): SemanticsNode? = Host.draw(activity).let { semanticsRoots(activity.window.decorView).flatMap { clickables(it) } }
            .firstOrNull { it.boundsInWindow.height > 2 * it.boundsInWindow.width }
        assertTrue("the points hub showed no bar with points", Host.waitFor(Duration.ofSeconds(20)) {
            navController.currentDestination?.id == R.id.lorriTecFragment && tallBar() != null
        })
        tallBar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The tapped period lists its receipts' points summed per store; the older receipt is not in it.
        var texts = emptyList<String>()
        val shown = Host.waitFor(Duration.ofSeconds(20)) { Host.draw(activity); texts = Host.visibleTexts(activity); "Corner Grocer" in texts }
        assertTrue(texts.toString(), shown && "2345" in texts)
    }

    private fun semanticsRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { clickables(it) }
}
