package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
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
import backend.LocalBackend
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Profile completion from a reward's redeem: a user with no first name and no birthday taps redeem on a gift card's detail and
 * gets the profile form (those two fields); continuing with the name empty shows the empty-name error and saves nothing; with a
 * name and a birthday typed in, both are saved on the backend.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileCompletionTest {
    /**
     * Each test launches its own backend, so it is stopped after every test.
     */
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun emptyNameIsRefusedThenNameAndBirthdayAreSaved() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val image = NetworkImage("http://127.0.0.1/card.png", "card")
        val card = NetworkGiftCard("card-1", "Card One", "A card", image, "legal", 24, "Amount", listOf(NetworkGiftCardDenomination("d-5", 5, 5000, 0, false)))
        lateinit var backend: LocalBackend
        val activity = Host.launch(tokens) {
            backend = it
            // First name and birthday are null, so the profile form asks for just those two
            // fields.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), firstName = null, lastName = "Lee",
                state = "WI", email = "ann@example.com", gender = User.Gender.FEMALE, birthday = null,
                pointsAvailableByApplication = AvailablePointsByApplication(10000f))
            // The rewards home lists the card under one category, so the detail opened by the
            // card's id can find it.
            it.rewardsHomes[tokens.userId] = UsePointsResponse(NetworkFeaturedRewardSection("Featured", "", emptyList()),
                listOf(NetworkRewardCategory("cat-1", "Cards", null, image, 1, listOf(card.id))), listOf(card))
        } as MainActivity
        val presenter = activity.presenter
        // The rewards tab is opened and given time to load its home before the detail is navigated
        // to on top of it.
        presenter.setTab(presenter.navigationHelper.rewardsFragmentId, null)
        Host.settle(Duration.ofSeconds(2))
        // "selectedValue" 5 matches the value of the card's only denomination.
        presenter.navController!!.navigate(R.id.rewardDetailFragment, bundleOf("id" to card.id, "selectedValue" to 5))
        Host.await(activity) { Host.text(activity, activity.getString(R.string.redeem_button_text)) }.let(Host::tap)
        val next = Host.await(activity) { Host.text(activity, activity.getString(R.string.pc_continue)) }

        Host.tap(next)
        Host.await(activity) { Host.text(activity, activity.getString(R.string.enter_name_error_empty)) }
        // The refused continue sends nothing, so the backend's user still has a null first name.
        assertNull(backend.users[tokens.userId]!!.firstName)

        // Text fields are the nodes with a SetText action; the first is taken as the first name
        // and the second as the birthday.
        val fields = Host.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(2, fields.size) // the missing first name and birthday only
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ann"))
        // Digits only, read as month, day and year: "01021990" becomes the date checked at the
        // end, 1990-01-02.
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("01021990"))
        Host.settle()
        Host.tap(Host.text(activity, activity.getString(R.string.pc_continue))!!)
        // The save is asynchronous, so the backend is polled until the name arrives.
        assertTrue(Host.waitFor { backend.users[tokens.userId]!!.firstName != null })
        val saved = backend.users[tokens.userId]!!
        assertEquals("Ann", saved.firstName)
        // Only the date part is compared, so the stored time of day cannot fail the check.
        assertEquals(DateTime(1990, 1, 2, 0, 0).toLocalDate(), saved.birthday!!.toLocalDate())
    }
}
