package com.lanlevan.lanlevan.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.LocalBackend
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.android.material.tabs.TabLayout
import com.lanlevan.fetchlib.data.model.AuthTokens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Friend requests from the Social hub's Friends tab, signed in with two incoming requests: the requests hub accepts one
 * (the two become friends, the other request stays) and declines one; the friend search sends a request to a found user, and
 * one to a user the backend no longer knows is refused (the row offers the request again).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FriendRequestsTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private lateinit var backend: LocalBackend
    private lateinit var activity: Activity

    @After
    fun stopBackend() = Host.stop()

    private fun user(id: String, name: String) =
        NetworkUser.MOCK.copy(id = id, firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), semaphores = emptyMap())

    private fun launch() {
        activity = Host.launch(tokens) { backend ->
            this.backend = backend
            listOf(user(tokens.userId, "Pat Quinn"), user("user-2", "Kim Lee"), user("user-3", "Sam Cole"), user("user-4", "Ann Roe"))
                .forEach { backend.users[it.id] = it }
            backend.friendRequests[tokens.userId] = listOf("user-2" to "Kim Lee", "user-3" to "Sam Cole").map { (id, name) ->
                UserProfileResponse(friendUserId = id, relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    profile = Profile(name, "", null, null, null, null, null, null, null, null))
            }
        }
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main social") })
        Host.await(activity) { views().filterIsInstance<TabLayout>().firstNotNullOfOrNull { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text?.toString() == "Social friends tab text" } }?.also { it.select() } }
    }

    private fun tagged(tag: String): List<SemanticsNode> =
        Host.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun hubAcceptsARequest() {
        launch()
        Host.tap(Host.await(activity) { Host.text(activity, "Lbl social view all requests") })
        Host.tap(Host.await(activity) { tagged(ACCEPT).takeIf { it.size == 2 }?.first() })
        val accepted = Host.await(activity) { backend.friends[tokens.userId]?.singleOrNull() }
        assertEquals(setOf(tokens.userId), backend.friends[accepted])
        assertEquals(1, backend.friendRequests[tokens.userId]!!.size)
        // The other request stays listed once: the shortened list asks for no page again (which would list it twice).
        repeat(8) { Host.settle() }
        assertEquals(1, Host.await(activity) { tagged(ACCEPT).takeIf { it.isNotEmpty() } }.size)
    }

    @Test
    fun hubDeclinesARequest() {
        launch()
        Host.tap(Host.await(activity) { Host.text(activity, "Lbl social view all requests") })
        Host.tap(Host.await(activity) { tagged(REJECT).takeIf { it.size == 2 }?.first() })
        // The declined request is gone from the backend; no friendship came of it.
        Host.await(activity) { backend.friendRequests[tokens.userId]?.takeIf { it.size == 1 } }
        assertNull(backend.friends[tokens.userId])
    }

    @Test
    fun searchSendsARequestAndOneToAnUnknownUserIsRefused() {
        launch()
        Host.tap(Host.await(activity) { tagged("search_bar").firstOrNull() })
        Host.await(activity) { Host.text(activity, "Social friend search hint") }
        val field = Host.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann"))
        Host.await(activity) { Host.text(activity, "Ann Roe") }
        // The found user's account is gone by the time of the tap: the request is refused and the row offers it again.
        val ann = backend.users.remove("user-4")!!
        Host.tap(tagged(ADD).single())
        repeat(8) { Host.settle() }
        assertNull(backend.friendRequests["user-4"])
        Host.await(activity) { tagged(ADD).singleOrNull() }
        backend.users[ann.id] = ann
        Host.tap(tagged(ADD).single())
        Host.await(activity) { tagged(NUDGE).singleOrNull() }
        val sent = backend.friendRequests["user-4"]!!.single()
        assertEquals(tokens.userId, sent.friendUserId)
        assertEquals("Pat Quinn", sent.profile.name)
    }

    private companion object {
        const val ACCEPT = "friend_connection_accept_action_button_id"
        const val REJECT = "friend_connection_reject_action_button_id"
        const val ADD = "friend_connection_add_action_button_id"
        const val NUDGE = "friend_connection_nudge_action_button_id"
    }
}
