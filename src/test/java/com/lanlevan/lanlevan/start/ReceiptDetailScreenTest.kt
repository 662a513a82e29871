package com.lanlevan.lanlevan.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.receiptdetail.data.impl.network.models.NetworkHeader
import com.eldatra.receiptdetail.data.impl.network.models.NetworkHeaderTotalAwards
import com.eldatra.receiptdetail.data.impl.network.models.NetworkItems
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptDetail
import com.eldatra.receiptdetail.data.impl.network.models.NetworkSpecialtyCard
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupDetailsResponse
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import backend.LocalBackend
import java.io.ByteArrayOutputStream
import java.time.Duration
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
 * A finished receipt's detail page: a signed-in user whose receipt has finished since they last looked is taken to its page
 * when the app comes up (the unseen-receipts flow); the page leaves loading and shows the receipt's points, store, date and
 * total, items, the call to action of the user's club (the receipt's club section) and the footer's correction hint
 * (FinishedMapper.footer); the call to action opens the club's landing. The page's image action opens the receipt's images.
 * A rejected duplicate's page opens the receipt it duplicates.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiptDetailScreenTest {
    @After
    fun stopBackend() = Host.stop()

    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private val date = LocalDateTime.of(2026, 12, 1, 10, 30)
    private val receipt = RewardReceipt(id = "r-1", storeName = "Corner Grocer", storeLogoURL = null, retailerId = null, purchaseDate = date,
        dateScanned = date, pointsEarned = 250f, relatedPointsEarned = null, totalPointsEarned = 250f, calculatedPoints = null,
        totalSpent = 42.5f, receiptImages = emptyList(), purchasedItemCount = 2, rewardsReceiptStatus = ReceiptStatus.FINISHED,
        receiptStatus = ReceiptStatus.FINISHED, rejectedReason = null, rejectedReasonOther = null, infoMessage = null,
        imageLongestEdge = null, imageQuality = null, receiptProcessor = null, environment = null, numberEditableDaysRemaining = null,
        supportCorrectionCutoffDate = null, userRebuildable = null, missingFields = null, purchaseTime = null,
        needsFetchReviewReason = null, dashboardEvents = null, nonPointEarningReceipt = null, userViewed = false)

    /** The receipt's finished detail, whose club section is that of a club the user is in or not. */
    private fun detail(inClub: Boolean) = NetworkReceiptDetail.Finished(id = "r-1", status = ReceiptStatus.FINISHED, userViewed = false,
        images = emptyList(), showImages = false,
        header = NetworkHeader(NetworkHeader.HeaderStyle.PHYSICAL, 250, "Corner Grocer", null, date, 42.5f, NetworkHeaderTotalAwards.Points(250)),
        discoverability = null, specialtyCards = listOf(NetworkSpecialtyCard.Shop("https://img.test/shop.png", null), NetworkSpecialtyCard.Play,
            NetworkSpecialtyCard.Club("club-1", "https://img.test/club.png", "Snack Club", "#FFE26FAF", "#FFEF4444", null, "1.2k",
                null, 3, "Earn more on snacks", null, inClub, "https://img.test/check.png", "example://club/club-1", null, "club-1", "snack")),
        otherEarnings = null,
        items = NetworkItems(null, listOf(NetworkItems.Item("0", null, "Oat Milk", null, 4.25f, 1, null, null),
            NetworkItems.Item("1", null, "Apples", null, 3.5f, 3, null, null))),
        correctionHint = "Something missing? Tap to fix", eligibleForCorrection = true, showSnapAnother = false)

    /** Launches the signed-in app with the unseen finished receipt [detail] and waits for its page; the page's texts once it shows the store. */
    private fun openReceiptPage(detail: NetworkReceiptDetail.Finished, setUp: (LocalBackend) -> Unit): Pair<MainActivity, List<String>> {
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.receipts[tokens.userId] = listOf(receipt)
            it.receiptDetails[detail.id] = detail
            setUp(it)
        } as MainActivity

        // The app's unseen-receipts check runs on IO after resume; its navigation may come after the launch's last step.
        val navController = activity.presenter.navController
        for (second in 1..30) {
            if (navController?.currentDestination?.id == R.id.receiptDetailFragment) break
            Host.settle(Duration.ofSeconds(1))
        }
        assertEquals(R.id.receiptDetailFragment, navController?.currentDestination?.id)
        // The window is drawn before it is read, as the display would: later in a run of several tests Robolectric may leave the
        // page's Compose view invalidated but not yet laid out, its semantics (the texts read) still those of the loading page.
        val decor = activity.window.decorView
        fun screen(): List<String> {
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            return Host.visibleTexts(activity)
        }
        var texts = screen()
        for (second in 1..10) {
            if ("Corner Grocer" in texts) break
            Host.settle(Duration.ofSeconds(1))
            texts = screen()
        }
        return activity to texts
    }

    /** Taps the club's call to action on the receipt page. */
    private fun tapClubCta(activity: MainActivity) {
        fun SemanticsNode.shows(text: String): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }
        Host.tap(Host.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Snack Club") })
    }

    @Test
    fun finishedReceiptPageShowsTheReceipt() {
        val (activity, texts) = openReceiptPage(detail(inClub = true)) {
            it.clubLandings["club-1"] = ClubsLandingDetailsResponse("club-1", "snack", "SNK", null, "Snack Club Landing", "", null,
                listOf(ClubsTabInfo("tab-1", "Member offers", emptyList(), null, emptyList(), null)))
        }
        val expected = listOf("Corner Grocer", "Snack Club", "Earn more on snacks", "Oat Milk", "$4.25", "Apples", "$3.50",
            "Something missing? Tap to fix")
        assertTrue(texts.toString(), texts.containsAll(expected))
        assertTrue(texts.toString(), texts.any { "250" in it } && texts.any { "$42.50" in it && "12/1/26" in it })

        tapClubCta(activity)
        val navController = activity.presenter.navController
        Host.await(activity) {
            Host.visibleTexts(activity).takeIf { navController?.currentDestination?.id == R.id.clubsLandingFragment && "Snack Club Landing" in it }
        }
    }

    /** A club the user is not in: the receipt's call to action still shows, and opens the club's signup page instead of its landing. */
    @Test
    fun clubCtaOfAClubTheUserIsNotInOpensItsSignup() {
        val (activity, texts) = openReceiptPage(detail(inClub = false)) {
            it.clubSignups["club-1"] = ClubsSignupDetailsResponse("club-1", "snack", "SNK", "", "#FFE26FAF", "")
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Corner Grocer", "Snack Club", "Earn more on snacks")))

        tapClubCta(activity)
        val navController = activity.presenter.navController
        Host.await(activity) { navController?.currentDestination?.id?.takeIf { it == R.id.clubsSignupFragment } }
    }

    /** A duplicate's "view original" opens the receipt it duplicates, which the user's receipts list after it (newest first). */
    @Test
    fun aDuplicatesViewOriginalOpensTheReceiptItDuplicates() {
        val duplicate = receipt.copy(id = "r-2", receiptStatus = ReceiptStatus.REJECTED, rewardsReceiptStatus = ReceiptStatus.REJECTED,
            rejectedReason = RejectedReason.DUPLICATE, needsFetchReviewReason = "DUPLICATE_RECEIPT_FOR_CUSTOMER",
            supportCorrectionCutoffDate = LocalDateTime.now().plusDays(30), userViewed = true)
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.receipts[tokens.userId] = listOf(duplicate, receipt.copy(userViewed = true))
            it.receiptDetails["r-2"] = NetworkReceiptDetail.Rejected("r-2", ReceiptStatus.REJECTED, true, emptyList(), false)
        } as MainActivity
        val navController = activity.presenter.navController!!
        navController.navigate(NavGraphMainDirections.receiptDetailAction(arrayOf("r-2"), Source.ACTIVITY))
        Host.tap(Host.await(activity) { Host.text(activity, activity.getString(R.string.rejected_receipt_view_original)) })
        Host.await(activity) { navController.currentBackStackEntry?.arguments?.getStringArray("receipts")?.takeIf { it.toList() == listOf("r-1") } }
    }

    /**
     * The page's image action opens the images viewer: a page for each of the receipt's images, each drawn from the bytes that
     * the backend holds (red, then blue); an image the backend no longer holds shows the viewer's image error in its place.
     */
    @Test
    fun imageActionOpensTheReceiptImages() {
        fun png(color: Int) = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val (activity, _) = openReceiptPage(detail(inClub = true)) { backend ->
            backend.receiptImages["r-1"] = mapOf("0" to png(Color.RED), "1" to png(Color.BLUE))
            backend.receiptDetails["r-1"] = detail(inClub = true)
                .copy(images = (0..2).map { "${backend.url}receipt/r-1/images/$it" }, showImages = true)
        }
        Host.tap(Host.await(activity) { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "receipt_view_action" } })

        fun descriptions() = Host.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        /** Waits for the viewer's counter to show page [n] of 3 and its image [color]; then taps the counter's next arrow. */
        fun page(n: Int, color: Int) {
            val counter = Host.await(activity) { Host.text(activity, "$n/3") }.boundsInWindow
            var pixel = 0
            Host.waitFor { Host.draw(activity).let { it.getPixel(it.width / 2, it.height / 2) }.also { pixel = it } == color }
            assertEquals("page $n; ${descriptions()}", Integer.toHexString(color), Integer.toHexString(pixel))
            Host.tap(Host.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.boundsInWindow.left >= counter.right && it.boundsInWindow.center.y in counter.top..counter.bottom })
        }
        page(1, Color.RED)
        page(2, Color.BLUE)
        Host.await(activity) { Host.text(activity, "3/3") }
        val error = activity.getString(R.string.image_error)
        assertTrue(descriptions().toString(), Host.waitFor { error in descriptions() })
    }
}
