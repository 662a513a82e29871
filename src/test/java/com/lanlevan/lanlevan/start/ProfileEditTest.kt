package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import app.me.navigation.MeNavRoute
import backend.LocalBackend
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Me tab's account form, opened by its link over the Me screen: saving with the first name emptied (and the last name
 * changed) shows the empty-name error and sends nothing; a new name and birthday are saved on the backend, and back on the Me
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
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), firstName = "Ann", lastName = "Lee",
                state = "WI", email = "ann@example.com", gender = User.Gender.FEMALE, birthday = DateTime(1990, 1, 2, 0, 0))
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.meFragmentId, bundleOf("deeplink" to MeNavRoute.UpdateMe.instance.deepLinkUri))
        fun field(tag: String) = Host.await(activity) {
            Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }.config[SemanticsActions.SetText].action!!
        val save = activity.getString(R.string.update_me_save_label)

        field("automation_first_name_input").invoke(AnnotatedString(""))
        field("automation_last_name_input").invoke(AnnotatedString("Lo"))
        Host.settle()
        Host.tap(Host.text(activity, save)!!)
        Host.await(activity) { Host.text(activity, activity.getString(R.string.enter_name_error_empty)) }
        Host.settle(Duration.ofSeconds(1))
        assertEquals("Lee", backend.users[tokens.userId]!!.lastName)

        field("automation_first_name_input").invoke(AnnotatedString("Bea"))
        field("automation_birthday_input").invoke(AnnotatedString("03041991"))
        Host.settle()
        Host.tap(Host.text(activity, save)!!)
        assertTrue(Host.waitFor { backend.users[tokens.userId]!!.firstName == "Bea" })
        assertEquals(DateTime(1991, 3, 4, 0, 0).toLocalDate(), backend.users[tokens.userId]!!.birthday!!.toLocalDate())

        activity.onBackPressedDispatcher.onBackPressed()
        Host.await(activity) { Host.text(activity, "Bea Lo") }
    }
}
