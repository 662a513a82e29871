package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import backend.LocalBackend
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
import com.eldatra.data.social.api.models.primary.PrimaryBody
import com.eldatra.data.social.api.models.primary.PrimaryHeader
import com.eldatra.social.data.api.models.Footer
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.social.NavigationHint
import java.time.Duration
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Me tab's account form, opened as a user does: their own activity's card on the Social tab opens their profile, whose edit
 * button opens the form on the Me tab. Saving with the first name emptied (and the last name changed) shows the empty-name error
 * and sends nothing; a new name, birthday and gender (picked on the gender sheet) are saved on the backend, and back on the Me
 * screen the new name shows.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileEditTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun emptyNameIsRefusedThenNameAndBirthdayAreSaved() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        lateinit var backend: LocalBackend
        val activity = Host.launch(tokens) {
            backend = it
            // The last name starts as "Lee", so a refused save leaving it "Lee" shows that nothing
            // at all was sent.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), firstName = "Ann", lastName = "Lee",
                state = "WI", email = "ann@example.com", gender = User.Gender.FEMALE, birthday = DateTime(1990, 1, 2, 0, 0))
            // One feed item about the user's own activity, with VIEW_USER_PROFILE as its hint, so
            // its card opens the user's own profile.
            it.activityFeed = ActivityFeedResponse(tokens.userId, DateTime.now(), listOf(ActivityFeedItem(activityId = "a-1",
                primaryImageUrl = "", primaryText = "Ann Lee", occurredOn = DateTime.now(), activityTypeRaw = "RECEIPT_PROCESSED",
                navigationHint = NavigationHint.VIEW_USER_PROFILE, groupedActivityIds = null, generatedOn = DateTime.now(),
                subject = tokens.userId, activityObject = "receipt-a-1", rank = 1, theme = Theme.DEFAULT, header = Header(null,
                PrimaryHeader.TAG_HEADER), body = Body(PrimaryBody.brandMetadataBody, null, null), footer = Footer(null, null))))
        } as MainActivity
        // Waits until a node carrying the test tag exists and returns it.
        fun tagged(tag: String) = Host.await(activity) { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        // Walks the view tree depth first, root included: the edit button is a classic View, not a
        // Compose node.
        fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main social") })
        Host.tap(tagged("social_card_id"))
        // The window is drawn on each try so that layout and isShown are current; only a shown
        // edit button is clicked.
        Host.await(activity) { Host.draw(activity); views(activity.window.decorView).firstOrNull { it.id == R.id.iv_profile_edit && it.isShown } }.performClick()
        // Invoking the returned action replaces the tagged field's whole text.
        fun field(tag: String) = tagged(tag).config[SemanticsActions.SetText].action!!
        val save = activity.getString(R.string.update_me_save_label)

        // Emptying the first name while also changing the last name lets the last-name check show
        // that the whole save is held back.
        field("automation_first_name_input").invoke(AnnotatedString(""))
        field("automation_last_name_input").invoke(AnnotatedString("Lo"))
        Host.settle()
        Host.tap(Host.text(activity, save)!!)
        Host.await(activity) { Host.text(activity, activity.getString(R.string.enter_name_error_empty)) }
        // An extra second after the error gives a request that was sent anyway time to reach the
        // backend before the check.
        Host.settle(Duration.ofSeconds(1))
        assertEquals("Lee", backend.users[tokens.userId]!!.lastName)

        field("automation_first_name_input").invoke(AnnotatedString("Bea"))
        // Read as month, day and year: "03041991" is 1991-03-04, as asserted below.
        field("automation_birthday_input").invoke(AnnotatedString("03041991"))
        Host.tap(tagged("automation_gender_input"))
        Host.tap(Host.await(activity) { Host.text(activity, activity.getString(R.string.male)) })
        // Waits for the sheet to close: the picked label shows and the save button is reachable
        // again.
        Host.await(activity) { Host.text(activity, activity.getString(R.string.male))?.takeIf { Host.text(activity, save) != null } }
        Host.settle()
        Host.tap(Host.text(activity, save)!!)
        assertTrue(Host.waitFor { backend.users[tokens.userId]!!.firstName == "Bea" })
        assertEquals(DateTime(1991, 3, 4, 0, 0).toLocalDate(), backend.users[tokens.userId]!!.birthday!!.toLocalDate())
        assertEquals(User.Gender.MALE, backend.users[tokens.userId]!!.gender)

        // Back from the form, the Me screen shows first and last names together; "Lo" is the last
        // name typed before the refused save.
        activity.onBackPressedDispatcher.onBackPressed()
        Host.await(activity) { Host.text(activity, "Bea Lo") }
    }
}
