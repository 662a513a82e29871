package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import app.rewards.model2.MerchStatus
import backend.LocalBackend
import com.eldatra.data.rewards.impl.network.models.NetworkFeaturedRewardSection
import com.eldatra.data.rewards.impl.network.models.NetworkGenericVariant
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkMerch
import com.eldatra.data.rewards.impl.network.models.NetworkRewardCategory
import com.eldatra.data.rewards.impl.network.models.NetworkShirtMeasurements
import com.eldatra.data.rewards.impl.network.models.NetworkShirtVariant
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Merch rewards: a merch item's detail takes a shipping address and continues to the order review; placing the order of an
 * item that the backend has none of in stock is refused (the server error sheet, the review's place order back, nothing
 * ordered, no points taken); one in stock is recorded on the backend for its points and confirmed (the order placed screen).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MerchOrderTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun soldOutOrderIsRefused() {
        placeOrder(stock = 0)
        await("the refusal's error sheet") { presenter.navController!!.currentDestination?.id == R.id.connectionErrorBottomSheetFragment }
        await("the server error") { activity.getString(R.string.generic_server_error) in texts() }
        await("the review's place order again") { activity.getString(R.string.reward_merch_place_order) in texts() }
        assertNull(backend.redemptions[tokens.userId])
        assertEquals(10000f, backend.users[tokens.userId]!!.pointsAvailableByApplication!!.pointsAvailable)
    }

    @Test
    fun orderIsPlacedAndConfirmed() {
        placeOrder(stock = 2)
        await("the order placed screen") { activity.getString(R.string.merch_order_placed_done) in texts() }
        assertEquals(R.id.rewardMerchOrderPlacedFragment, presenter.navController!!.currentDestination?.id)
        assertEquals(listOf("mug-1"), backend.redemptions[tokens.userId]!!.map { it.id })
        assertEquals(7000f, backend.users[tokens.userId]!!.pointsAvailableByApplication!!.pointsAvailable)
    }

    @Test
    fun unisexShirtTakesItsDepartment() {
        val image = NetworkImage("http://127.0.0.1/merch.png", "merch")
        val tee = NetworkMerch("tee", "Item tee", "A tee", image, "legal", "SHIRT", listOf(image), listOf(NetworkShirtVariant(2, "tee", "tee-v",
            "tee-sku", 1, "M", "UNISEX", NetworkShirtMeasurements("20", "28", "8"))), image, MerchStatus.Active, null, 3000, 0, "label")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.rewardsHomes[tokens.userId] = UsePointsResponse(NetworkFeaturedRewardSection("Featured", "", emptyList()),
                listOf(NetworkRewardCategory("cat-1", "Merch", null, image, 1, listOf("tee"))), listOf(tee))
        } as MainActivity
        presenter.setTab(presenter.navigationHelper.rewardsFragmentId, null)
        Host.settle(Duration.ofSeconds(2))
        presenter.navController!!.navigate(R.id.action_global_merchRedesignCompose, bundleOf("merchId" to "tee"))
        // with no department radios, the unisex department is the shirt's own: its size chart is offered
        await("the shirt's size chart link") { activity.getString(R.string.fetch_merch_size_chart_text) in texts() }
    }

    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private lateinit var backend: LocalBackend
    private lateinit var activity: MainActivity
    private val presenter get() = activity.presenter

    /** Opens the mug's detail with [stock] of it on the backend, types the shipping address and places the order from its review. */
    private fun placeOrder(stock: Int) {
        val image = NetworkImage("http://127.0.0.1/merch.png", "merch")
        fun merch(id: String, stock: Int) = NetworkMerch(id, "Item $id", "A $id", image, "legal", "DEFAULT", listOf(image),
            listOf(NetworkGenericVariant(stock, id, "$id-v", "$id-sku", 1)), image, MerchStatus.Active, null, 3000, 0, "label")
        val items = listOf(merch("mug", stock), merch("cap", 5))
        activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), firstName = "Ann", lastName = "Lee",
                state = "WI", email = "ann@example.com", pointsAvailableByApplication = AvailablePointsByApplication(10000f))
            it.rewardsHomes[tokens.userId] = UsePointsResponse(NetworkFeaturedRewardSection("Featured", "", emptyList()),
                listOf(NetworkRewardCategory("cat-1", "Merch", null, image, 1, items.map { m -> m.id })), items)
        } as MainActivity
        presenter.setTab(presenter.navigationHelper.rewardsFragmentId, null) // the rewards tab loads the rewards home
        Host.settle(Duration.ofSeconds(2))
        val next = activity.getString(R.string.reward_merch_order_continue_button_text)
        val placeOrder = activity.getString(R.string.reward_merch_place_order)

        presenter.navController!!.navigate(R.id.action_global_merchRedesignCompose, bundleOf("merchId" to "mug"))
        await("the mug's detail") { next in texts() }
        // the shipping address: first and last name and the region come from the user; street, city and zip are typed
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .dropWhile { it.config.getOrNull(SemanticsProperties.EditableText)?.text != "Ann" }
        listOf(2 to "1 Main St", 4 to "Madison", 6 to "53703").forEach { (i, text) ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        Host.settle()
        click(next)
        await("the order review") { placeOrder in texts() }
        click(placeOrder)
    }

    private fun await(what: String, condition: () -> Boolean) {
        repeat(40) { if (condition()) return; Host.settle() }
        fail("no $what: ${texts()}")
    }

    /** The root views of every window (the error sheet draws in its own). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots().flatMap(::views).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    } + roots().flatMap(::views).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the Compose node or the shown view that shows [text]. */
    private fun click(text: String) {
        val node = nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        if (node != null) Host.tap(node)
        else generateSequence(roots().flatMap(::views).first { it.isShown && it is TextView && it.text.toString() == text }) { it.parent as? View }
            .first { it.isClickable }.performClick()
        Host.settle()
    }
}
