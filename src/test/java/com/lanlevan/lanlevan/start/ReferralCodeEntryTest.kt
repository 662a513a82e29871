package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.LocalBackend
import com.eldatra.referrals.data.impl.network.models.NetworkReferralCode
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.me.views.fragments.MeFragmentDirections
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A referral code's redemption: a signed-in user opens the referral code entry (as the Me tab's row does), enters a code and
 * submits it: a friend's code that the host put in is redeemed and the success
 * prompt shows; an unknown one (the server's 404) shows the server error sheet instead.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReferralCodeEntryTest {
    /**
     * Both this and backend are set by redeem(); the tests read backend only after it.
     */
    private lateinit var activity: MainActivity
    private lateinit var backend: LocalBackend

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun friendsCodeIsRedeemed() {
        redeem("FRIEND1", R.string.referral_code_entry_success_text)
        // The backend records the redeemed code under the user's id.
        assertEquals("FRIEND1", backend.redeemedReferralCodes["user-1"])
    }

    @Test
    fun unknownCodeShowsTheError() {
        redeem("NOPE99", R.string.generic_server_error)
        // The unknown code leaves nothing recorded for the user.
        assertEquals(null, backend.redeemedReferralCodes["user-1"])
    }

    /** Launches signed in, enters [code] on the entry the Me tab opens and submits it; waits for a dialog that shows [expected]
     *  (the push permission sheet may show beside it). */
    private fun redeem(code: String, expected: Int) {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // Only FRIEND1 is known to the backend; any other code is unknown to it.
            it.referralCodes["FRIEND1"] = NetworkReferralCode(500, "FRIEND1")
        } as MainActivity
        // as the Me tab's referral code entry row does (shown while the user's invite-friends page allows an entry)
        activity.presenter.navController!!.navigate(MeFragmentDirections.actionToReferralCodeEntry(ReferralCodeEntryLaunchSource.PROFILE))
        // typed until it stays (the screen may be composed anew while it starts)
        await { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.takeUnless { field ->
            (field.config.getOrNull(SemanticsProperties.EditableText)?.text != code).also { if (it) field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code)) } } }
        // This waits until the button's clickable node carries no Disabled property, then taps it.
        tap(await { text(activity.getString(R.string.referral_code_entry_cta_text))?.takeIf(::enabled) })
        // The expected text is searched in every showing dialog, so another sheet showing at the
        // same time doesn't hide it.
        await { dialogs(activity.supportFragmentManager).flatMap { texts(it.requireDialog().window!!.decorView) }
            .takeIf { activity.getString(expected) in it } }
    }

    /**
     * Child fragment managers are walked too, so dialogs shown by nested fragments count; dialogs
     * that aren't showing are left out.
     */
    private fun dialogs(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + dialogs(it.childFragmentManager)
    }

    /** The texts a dialog's window shows: its TextViews' and its Compose views' (laid out first). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun texts(view: View): List<String> = when {
        // A hidden view and everything under it are skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Laid out first, so a freshly composed dialog has its semantics nodes.
        view is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)


    private fun nodes() = Host.nodes(activity)

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun text(text: String) = Host.text(activity, text)

    private fun clickable(node: SemanticsNode) = Host.clickable(node)

    /**
     * Enabled means the node Host.clickable gives for it has no Disabled property.
     */
    private fun enabled(node: SemanticsNode) = clickable(node).config.getOrNull(SemanticsProperties.Disabled) == null

    private fun tap(node: SemanticsNode) = Host.tap(node)
}
