package com.lanlevan.lanlevan.start

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Me tab's refer-a-friend row: the invite-friends pager opens on the user's invite page (its texts from the backend)
 * beside its referrals tab.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class InviteFriendsTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun referRowShowsTheInvitePage() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.invitePages[tokens.userId] = RemoteInviteFriendsPageData("https://127.0.0.1/r/ABC", "https://127.0.0.1/qr.png", "Join me",
                "Join me", "Join me", "Join me", "Join me", "Join me",
                listOf(RemoteTextElement("Give 500 points, get 500", "title", "#000000", null, 8f, null)), false)
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me refer friend subtitle") })
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Give 500 points, get 500" in it && "My referrals tab title" in it } }
    }
}
