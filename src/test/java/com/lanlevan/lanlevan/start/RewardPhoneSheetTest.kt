package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import backend.LocalBackend
import com.eldatra.data.rewards.impl.network.models.NetworkFeaturedRewardSection
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCard
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardDenomination
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkRewardCategory
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.Duration
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The reward detail's phone verification sheet: a user whose phone is not verified taps redeem, the app-wide bottom sheet
 * shows the phone number screen; a wrong code is refused (the invalid-code text, the number still unverified); the texted code,
 * once entered, verifies the number, redeems the reward and closes the sheet.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardPhoneSheetTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun wrongCodeIsRefusedThenTheVerifiedCodeRedeemsAndClosesTheSheet() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val image = NetworkImage("http://127.0.0.1/card.png", "card")
        val card = NetworkGiftCard("card-1", "Card One", "A card", image, "legal", 24, "Amount", listOf(NetworkGiftCardDenomination("d-5", 5, 5000, 0, false)))
        lateinit var backend: LocalBackend
        val activity = Host.launch(tokens) {
            backend = it
            // A full profile, with the phone UNVERIFIED, so redeeming asks for verification; 10000
            // points cover the 5000-point denomination.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), firstName = "Ann", lastName = "Lee",
                state = "WI", email = "ann@example.com", gender = User.Gender.FEMALE, birthday = DateTime(1990, 1, 1, 0, 0),
                pointsAvailableByApplication = AvailablePointsByApplication(10000f),
                phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.UNVERIFIED)
            // The featured section is empty; the card is reached only through category cat-1.
            it.rewardsHomes[tokens.userId] = UsePointsResponse(NetworkFeaturedRewardSection("Featured", "", emptyList()),
                listOf(NetworkRewardCategory("cat-1", "Cards", null, image, 1, listOf(card.id))), listOf(card))
            // The code the backend accepts for this number; 654321 is not it.
            it.phoneCodes["4145550123"] = "123456"
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.rewardsFragmentId, null) // the rewards tab loads the rewards home
        // This gives the rewards home time to load before the detail is opened.
        Host.settle(Duration.ofSeconds(2))
        // selectedValue 5 picks the card's only denomination, d-5.
        presenter.navController!!.navigate(R.id.rewardDetailFragment, bundleOf("id" to card.id, "selectedValue" to 5))
        await("the detail's redeem button") { activity.getString(R.string.redeem_button_text) in texts() }

        click(activity.getString(R.string.redeem_button_text))
        await("the sheet's phone number screen") { activity.getString(R.string.phone_verification_title) in texts() }
        type("4145550123")
        click(activity.getString(R.string.phone_verification_signup_cta))
        await("the code screen") { activity.getString(R.string.otp_submit_button) in texts() }
        type("654321")
        click(activity.getString(R.string.otp_submit_button))
        await("the invalid-code text") { activity.getString(R.string.otp_invalid) in texts() }
        // A refused code must leave the user unverified on the backend.
        assertEquals(User.PhoneNumberVerificationStatus.UNVERIFIED, backend.users[tokens.userId]!!.phoneNumberVerificationStatus)
        // The code field still holds the wrong code, so it is found by that text.
        type("123456", over = "654321")
        click(activity.getString(R.string.otp_submit_button))

        await("the redemption and the closed sheet") {
            // The sheet counts as closed when its content state is null.
            backend.redemptions[tokens.userId] != null && activity.globalBottomSheetState.contentState.value == null
        }
        assertEquals(User.PhoneNumberVerificationStatus.VERIFIED, backend.users[tokens.userId]!!.phoneNumberVerificationStatus)
        // Ids are compared up to their last '-': "card-1-7" gives "card-1"; a bare "card-1" would
        // give "card" and fail.
        assertEquals(listOf(card.id), backend.redemptions[tokens.userId]!!.map { it.id.substringBeforeLast('-') })
        // The current texts are the failure message.
        assertTrue(texts().toString(), activity.getString(R.string.otp_submit_button) !in texts())
    }

    /**
     * Unlike the Compose waits elsewhere, this adds no layout pass; it only settles, for up to 40
     * rounds.
     */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(40) { if (condition()) return; Host.settle() }
        fail("no $what: ${texts()}")
    }

    /** The semantics nodes of every window (the sheet draws in its own). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return views.filterIsInstance<View>().flatMap { roots(it) }.flatMap { all(it) }
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String) {
        var node: SemanticsNode? = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
    }

    /** Types [text] into the field that holds [over] (none: the empty field; the screen sliding out keeps its filled one a while). */
    private fun type(text: String, over: String = "") {
        // A field with no editable text counts as empty; first() throws if no field holds over.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() == over }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Host.settle()
    }
}
