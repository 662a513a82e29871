package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import bottomsheets.PersonalRecord2
import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardDenomination
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkProcessStateDetails
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.Duration
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSystemClock
import rewardstate.CancelReason

/**
 * The redemption history: a signed-in user opens Rewards (the points chip) and its redeemed tab, which lists the redemptions
 * the backend holds for the user; a tapped card opens its detail (redemptionDetailFragment). A redemption the user canceled
 * opens the canceled sheet instead of a detail.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RedemptionHistoryTest {
    /**
     * Nothing is issued for these tokens on the backend in open(); only the user and its
     * redemptions are put in.
     */
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    /**
     * One fixed time for every redemption and state, so nothing depends on the clock.
     */
    private val date = LocalDateTime.of(2026, 11, 2, 10, 0)
    /**
     * Set by open(); await, click and currentScreen read it, so they must run after open().
     */
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun twoRedemptionsAreListedAndOneOpensItsDetail() {
        // Distinct card numbers, so the detail's number tells which redemption opened.
        open(card("gc-1", "Corner Coffee", completed("6006 1234 5678")), card("gc-2", "Book Nook", completed("7007 2222 3333")))
        await("both redemptions") { listOf("Corner Coffee", "Book Nook").all { it in texts() } }

        click("Book Nook")
        await("the Book Nook detail") { currentScreen() == R.id.redemptionDetailFragment && "7007 2222 3333" in texts() }
        // The other card's number must be absent, so the detail shows the tapped redemption only.
        assertEquals(false, "6006 1234 5678" in texts())
    }

    @Test
    fun aCanceledRedemptionOpensTheCanceledSheetNotADetail() {
        open(card("gc-1", "Corner Coffee", completed("6006 1234 5678")),
            card("gc-2", "Book Nook", NetworkProcessStateDetails.Canceled(date, true, CancelReason.USER_CANCELED)))
        await("both redemptions") { listOf("Corner Coffee", "Book Nook").all { it in texts() } }

        click("Book Nook")
        await("the canceled sheet") { activity.getString(R.string.canceled_redemption_bottomsheet_body) in texts() }
        // The sheet is not a navigation destination: the screen stays on the rewards pager.
        assertEquals(R.id.rewardsViewPagerFragment, currentScreen())
    }

    /** Signs in with [redemptions] on the backend, opens Rewards as the points chip does, then its redeemed tab. */
    private fun open(vararg redemptions: NetworkGiftCardRedemption) {
        // A device that has been on a while: the history's load skips the backend within a minute of the last one, counted from boot.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.redemptions[tokens.userId] = redemptions.toList()
        } as MainActivity
        activity.presenter.onUserPointsClickedEvent(PersonalRecord2()) // what the points chip's tap posts
        val redeemed = activity.getString(R.string.rewards_redeemed_page_title)
        await("the redeemed tab") { redeemed in texts() }
        // The tab is tapped by its title text.
        click(redeemed)
    }

    private fun completed(cardNumber: String) =
        NetworkProcessStateDetails.Completed(date, GiftCardRedemptionData(cardNumber = cardNumber, pin = "4321"), used = false, viewed = true, userAlerted = true)

    private fun card(id: String, title: String, state: NetworkProcessStateDetails): NetworkGiftCardRedemption {
        val image = NetworkImage("http://127.0.0.1/$id.png", title)
        return NetworkGiftCardRedemption(id, date, title, "A $title card", "Terms apply", image, image, "Amount",
            NetworkGiftCardDenomination("$id-d", 5, 5000, 0, false), state)
    }

    /**
     * Null while there is no nav controller or destination; await then just keeps waiting.
     */
    private fun currentScreen() = activity.presenter.navController?.currentDestination?.id

    /** Lets the app run (laying out its Compose windows, as a drawn frame would) until [condition] holds. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(what: String, condition: () -> Boolean) {
        // The condition is checked before each round, so one that already holds returns without
        // settling; 40 rounds, then the test fails listing the texts.
        repeat(40) {
            if (condition()) return
            Host.settle()
            Host.composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
        fail("no $what: ${texts()}")
    }

    /** The semantics nodes of every window (the sheet draws in its own). */
    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal's mViews holds every window's root view, dialogs and sheets
        // included, which the activity's decor view alone doesn't reach.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // The descent stops at the first Compose root and takes its unmerged semantics tree.
        fun roots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Depth first, each node before its children; click takes the first match in this order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return views.filterIsInstance<View>().flatMap { roots(it) }.flatMap { all(it) }
    }

    /**
     * Unmerged nodes, so a row's texts come back one by one rather than joined.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String) {
        // first() throws if no node shows the text; the text node is often not the clickable one,
        // so the walk goes up to the nearest ancestor with OnClick.
        var node: SemanticsNode? = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // This throws if no ancestor is clickable.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
    }
}
