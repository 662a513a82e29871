package com.lanlevan.lanlevan.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bottomsheets.PersonalRecord2
import com.eldatra.data.rewards.impl.network.models.NetworkFeaturedReward
import com.eldatra.data.rewards.impl.network.models.NetworkFeaturedRewardSection
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCard
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardDenomination
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkRewardCategory
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.RewardListFragment
import org.junit.After
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Browsing to a reward: a signed-in user whose rewards home (the host's) features one gift card opens Rewards as the points
 * chip does (MainPresenter's points-clicked handler, rewardsViewPagerAction), taps the card and sees its detail page
 * (RewardDetailRoute): the card's name, description, its $5 denomination and that denomination's points cost.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardDetailTest {
    private lateinit var activity: MainActivity
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private val image = NetworkImage("https://img.test/card.png", "card")
    private val card = NetworkGiftCard("gc-1", "Corner Coffee", "A card for coffee", image, "Terms apply", 24, "Amount",
        listOf(NetworkGiftCardDenomination("d-1", 5, 5000, 0, false)))

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun featuredGiftCardOpensItsDetail() {
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(),
                pointsAvailableByApplication = AvailablePointsByApplication(1234f))
            it.rewardsHomes[tokens.userId] = UsePointsResponse(NetworkFeaturedRewardSection("Featured", "Picked for you",
                listOf(NetworkFeaturedReward("gc-1", "Corner Coffee", image, 1))), emptyList(), listOf(card))
        } as MainActivity

        activity.presenter.onUserPointsClickedEvent(PersonalRecord2()) // what the points chip's tap posts
        tap(await { text("Corner Coffee")?.takeIf { text("Picked for you") != null } })
        val cost = activity.getString(R.string.global_point_icon_label_format).format(5000)
        await { text(cost)?.takeIf { listOf("Corner Coffee", "A card for coffee", "$5.00").all { t -> text(t) != null } } }
        val screen = activity.presenter.navController?.currentDestination?.id
        if (screen != R.id.rewardDetailFragment) fail("not on the reward's detail but on ${activity.resources.getResourceEntryName(screen!!)}")
    }

    /** A category's reward list, still loading its rewards (its first frame, before they come in), shows the progress indicator. */
    @Test
    fun loadingRewardListShowsProgress() {
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.rewardsHomes[tokens.userId] = UsePointsResponse(NetworkFeaturedRewardSection("Featured", "Picked for you", emptyList()),
                listOf(NetworkRewardCategory("cat-1", "Coffee shops", null, image, 1, listOf("gc-1"))), listOf(card))
        } as MainActivity
        var spinning: Boolean? = null // the list's first frame: laid out as it opens, before its view model has read anything
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f !is RewardListFragment) return
                val decor = activity.window.decorView
                decor.measure(MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.EXACTLY))
                decor.layout(0, 0, decor.width, decor.height)
                spinning = Host.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
            }
        }, true)
        activity.presenter.onUserPointsClickedEvent(PersonalRecord2())
        tap(await { text("Coffee shops") })
        if (await { spinning } != true) fail("the loading reward list shows no progress indicator; it shows ${Host.visibleTexts(activity)}")
    }

    /** Lets the app run (laying out its Compose windows, as a drawn frame would) until [found] gives a value. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun <T : Any> await(found: () -> T?): T {
        repeat(40) {
            Host.settle()
            val decor = activity.window.decorView
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            Host.composeRoots(decor).forEach { it.measureAndLayoutForTest() }
            found()?.let { return it }
        }
        fail("not reached; ${activity.presenter.navController?.currentDestination?.label} shows ${Host.visibleTexts(activity)}")
        error("unreachable")
    }

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(node: SemanticsNode) = Host.tap(node)
}
