package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.eldatra.user.data.impl.network.models.NetworkUser
import androidx.viewpager.widget.ViewPager
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUser
import org.joda.time.DateTime
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Me tab's refer-a-friend row: the invite-friends pager opens on the user's invite page (its texts from the backend)
 * beside its referrals tab, which lists the friends the user referred.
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
            it.referredUsers[tokens.userId] = listOf(RemoteReferredUser(null, null, DateTime(2026, 3, 1, 0, 0), 0, null, "Dana Friend", true),
                RemoteReferredUser(DateTime(2026, 3, 9, 0, 0), null, DateTime(2026, 3, 2, 0, 0), 500, null, "Eli Friend", false))
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me refer friend subtitle") })
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Give 500 points, get 500" in it && "My referrals tab title" in it } }
        // the referrals page (swiped to) lists the friends the user referred, as the backend has them
        Host.await(activity) { views().filterIsInstance<ViewPager>().firstOrNull { it.adapter?.count == 2 } }.setCurrentItem(1, false)
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Dana Friend" in it && "Eli Friend" in it } }
    }

    @Test
    fun emptyReferralsPageInvitesFriends() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf("referral_earned_tab" to "true"))
            it.referredUsers[tokens.userId] = emptyList()
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me refer friend subtitle") })
        val pager = Host.await(activity) { views().filterIsInstance<ViewPager>().firstOrNull { it.adapter?.count == 2 } }
        pager.setCurrentItem(1, false)
        // the referrals page with no friends offers the invite page
        Host.await(activity) { views().firstOrNull { it.isShown && it is Button && it.text == "My referrals invite friends cta" } }.performClick()
        Host.await(activity) { pager.currentItem.takeIf { it == 0 } }
    }

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
