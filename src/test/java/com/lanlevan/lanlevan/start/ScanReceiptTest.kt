package com.lanlevan.lanlevan.start

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.diagnostics.ReceiptSubmissionResultsProcessor
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.scan.fragments.ScantronFragment
import com.lanlevan.lanlevan.scan.fragments.ScantronFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Scanning a paper receipt, signed in, from the start: a long press on the nav bar's scan button (its snap) has the backend
 * create the receipt and opens the scan screen with the server's capture settings; with no receipt the server can create,
 * the scan screen stays shut and the server error sheet shows; a user with no name is sent to the phone sign-up instead.
 * The picture itself isn't taken: the screen's CameraX capture needs a bound camera, which this host lacks.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanReceiptTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() {
        Host.stop()
        // The scan's submit (here with no picture) leaves the process-wide submit flag set, which holds back the unseen-receipts
        // check; a new process, as the next test's app is, starts without it.
        ReceiptSubmissionResultsProcessor.isSubmitInProgress = false
    }

    @Test
    fun snapOpensTheScanScreenOnTheCreatedReceipt() {
        launch(ReceiptSubmissionResponse("server-id", null, null, 1500, 80, true, null, false))
        snap()
        val scan = await { scanScreen() }
        assertEquals(1500 to ReceiptProcessor.FOCR_SERVICE, scan.args().let { it.imageLongestEdge to it.receiptProcessor })
        // the camera's setup and capture fail here (no camera to bind): the scan screen stays
        repeat(8) { Host.settle() }
        assertEquals(scan, scanScreen())
    }

    @Test
    fun noReceiptCreatedShowsTheServerErrorInsteadOfTheScanScreen() {
        launch(null)
        snap()
        await { activity.presenter.navController?.currentDestination?.takeIf { it.id == R.id.connectionErrorBottomSheetFragment } }
        assertEquals(null, scanScreen())
    }

    @Test
    fun aUserWithNoNameIsAskedToSignUpInsteadOfScanning() {
        launch(ReceiptSubmissionResponse("server-id", null, null, 1500, 80, true, null, false), name = null)
        snap()
        await { Host.visibleTexts(activity).takeIf { activity.getString(R.string.phone_verification_title) in it } }
        assertEquals(null, scanScreen())
    }

    private fun launch(capture: ReceiptSubmissionResponse?, name: String? = "Ada") {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens, device = { it.putBoolean("user_viewed_scan_intro_video", true) },
            installed = { shadowOf(it as Application).grantPermissions(Manifest.permission.CAMERA) }) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, firstName = name, lastName = null, semaphores = emptyMap())
            it.receiptCapture = capture
        } as MainActivity
    }

    /** A long press on the scan button snaps a receipt. */
    private fun snap() {
        val button = await { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "open_drawer" } }
        button.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    private fun scanScreen(): ScantronFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ScantronFragment

    private fun ScantronFragment.args() = ScantronFragmentArgs.fromBundle(requireArguments()).receipt

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)
}
