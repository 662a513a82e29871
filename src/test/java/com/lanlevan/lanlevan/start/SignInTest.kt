package com.lanlevan.lanlevan.start

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.LocalBackend
import com.eldatra.referrals.data.impl.network.models.NetworkReferralCode
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.impl.local.models.LocationByZipCodeResponse
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.Duration
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Signing up and in from the start, as a user with no stored token does it: the phone number and its texted code (a known
 * user reaches the main screen; a new one walks the onboarding steps, each saved on the backend), Google (the device's sign-in
 * activity answers with an account), and signing out from settings back to the landing.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    private lateinit var activity: Activity
    private lateinit var backend: LocalBackend

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun knownUserSignsInWithPhoneNumberAndCode() {
        start { it.users["user-1"] = NetworkUser.MOCK.copy(id = "user-1", semaphores = emptyMap(), firstName = "Ann", phoneNumber = NUMBER) }

        enterNumberAndCode(NUMBER, CODE)

        val main = Host.follow(activity) { it is MainActivity }
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals("user-1", storedTokens()?.userId)
        assertEquals(backend.issuedTokens["user-1"]!!.single(), storedTokens())
    }

    @Test
    fun newUserIsOnboardedStepByStep() {
        start {
            it.zipLocations["53202"] = LocationByZipCodeResponse(listOf("Milwaukee"), "WI", null)
            it.referralCodes["FRIEND1"] = NetworkReferralCode(500, "FRIEND1")
        }

        onboardToZipCode("53202")
        await("Milwaukee, WI")
        click("Cloud onboarding cta label")
        await("Cloud about title")
        type("01151990")
        click("Lbl gender caps")
        await("Female")
        click("Female")
        click("Cloud onboarding cta label")
        await("Referral code entry title")
        type("FRIEND1")
        click("Referral code entry cta text")
        await("Cloud notification title")
        click("Cloud onboarding cta label")
        // the device's permission dialog: the user allows notifications
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))

        assertEquals(MainActivity::class.java, Host.follow(activity) { it is MainActivity }.javaClass)
        val user = backend.users[storedTokens()!!.userId]!!
        assertEquals(listOf(NUMBER, "ann@example.com", "Ann", "Lee", "WI", "53202", User.Gender.FEMALE),
            listOf(user.phoneNumber, user.email, user.firstName, user.lastName, user.state, user.userZipcode, user.gender))
        assertEquals(LocalDate(1990, 1, 15), user.birthday?.toLocalDate())
        assertEquals("FRIEND1", backend.redeemedReferralCodes[user.id])
        assertEquals(true, backend.notificationsEnabled[user.id])
    }

    @Test
    fun aZipCodeInAConsentStateShowsTheLocationConsent() {
        start { it.zipLocations["78701"] = LocationByZipCodeResponse(listOf("Austin"), "TX", null) }

        onboardToZipCode("78701")
        await("Austin, TX")
        // Texas is among the states whose residents are asked for their consent (the remote config's default list).
        await("Cloud location consent opt in")
    }

    @Test
    fun wrongCodeAndShortNumberAreRefused() {
        start()
        click(activity.getString(R.string.phone_signup_cta_label))
        await(activity.getString(R.string.phone_verification_signup_cta))

        type(NUMBER.dropLast(1))
        click(activity.getString(R.string.phone_verification_signup_cta))
        assertTrue(texts().toString(), activity.getString(R.string.phone_verification_signup_cta) in texts())

        type(NUMBER)
        click(activity.getString(R.string.phone_verification_signup_cta))
        await(activity.getString(R.string.otp_submit_button))
        type("654321")
        click(activity.getString(R.string.otp_submit_button))
        await(activity.getString(R.string.otp_invalid))
        assertNull(storedTokens())
        assertTrue(backend.issuedTokens.isEmpty())
    }

    @Test
    fun googleAccountSignsIn() {
        start { it.users["user-2"] = NetworkUser.MOCK.copy(id = "user-2", semaphores = emptyMap()); it.googleUsers["auth-code-ann"] = "user-2" }

        // Cancelled in the device's sign-in activity: the landing stays.
        click(activity.getString(R.string.google_signup_button))
        answerGoogleSignIn(Activity.RESULT_CANCELED, null)
        assertNull(storedTokens())
        // The cancellation's error dialog comes a moment later; the user closes it before trying again.
        assertTrue(Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        Host.settle()
        // Signed in with an account: its server auth code signs the user in.
        click(activity.getString(R.string.google_signup_button))
        val account = GoogleSignInAccount.zab("""{"id":"g-1","email":"ann@example.com","expirationTime":"${Long.MAX_VALUE / 2000}",
            "grantedScopes":[],"obfuscatedIdentifier":"g-1","serverAuthCode":"auth-code-ann"}""")
        answerGoogleSignIn(Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        assertEquals(MainActivity::class.java, Host.follow(activity) { it is MainActivity }.javaClass)
        assertEquals("user-2", storedTokens()?.userId)
    }

    @Test
    fun signingOutReturnsToTheLanding() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
        (activity as MainActivity).presenter.navController!!.navigate(R.id.settingsFragment)
        await(activity.getString(R.string.log_out))

        click(activity.getString(R.string.log_out))
        await(activity.getString(R.string.account_logout_question))
        click(activity.getString(R.string.log_out), last = true)

        activity = Host.follow(activity) { it is AuthActivity }
        await(activity.getString(R.string.phone_signup_cta_label))
        assertNull(storedTokens())
    }

    private fun start(setUp: (LocalBackend) -> Unit = {}) {
        activity = Host.launch { backend = it; it.phoneCodes[NUMBER] = CODE; setUp(it) }
    }

    private fun enterNumberAndCode(number: String, code: String) {
        click(activity.getString(R.string.phone_signup_cta_label))
        await(activity.getString(R.string.phone_verification_signup_cta))
        type(number)
        click(activity.getString(R.string.phone_verification_signup_cta))
        await(activity.getString(R.string.otp_submit_button))
        type(code)
        click(activity.getString(R.string.otp_submit_button))
    }

    /** A new user's first onboarding steps, from the phone number to the zip code typed on the location step. */
    private fun onboardToZipCode(zipCode: String) {
        enterNumberAndCode(NUMBER, CODE)
        await("Cloud backup login title")
        type("ann@example.com")
        click("Cloud onboarding cta label")
        await("Cloud name title")
        type("Ann", -2)
        type("Lee", -1)
        click("Cloud onboarding cta label")
        await("Cloud location title")
        type(zipCode)
    }

    /** The device's Google sign-in activity, started for a result, answers as Play services would. */
    private fun answerGoogleSignIn(resultCode: Int, data: Intent?) {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        Host.settle()
    }

    private fun storedTokens(): AuthTokens? = PreferenceManager.getDefaultSharedPreferences(activity).getString("tokens", null)
        ?.let { com.squareup.moshi.Moshi.Builder().add(com.eldatra.serialization.MoshiDateTimeAdapter()).build().adapter(AuthTokens::class.java).fromJson(it) }

    /** The semantics nodes of every window (dialogs and sheets draw in their own), laid out as drawn. */
    private fun nodes(): List<SemanticsNode> {
        Host.draw(activity)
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

    private fun await(text: String) {
        repeat(40) { if (text in texts()) return; Host.settle() }
        throw AssertionError("no $text: ${texts()}")
    }

    private fun click(text: String, last: Boolean = false) {
        val shown = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        Host.tap(if (last) shown.last() else shown.first())
        Host.settle()
    }

    /** Types into the field [index] places from the end (the screen sliding out keeps its fields for a while, before the new one's). */
    private fun type(text: String, index: Int = -1) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[fields.size + index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Host.settle()
    }

    private companion object {
        const val NUMBER = "4145550123"
        const val CODE = "123456"
    }
}
