package com.lanlevan.lanlevan.start

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.scan.fragments.ScantronFragment
import com.lanlevan.lanlevan.scan.fragments.ScantronFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import scanner.CameraStandIn
import java.io.File

/**
 * Scanning a paper receipt, signed in, from the start: a long press on the nav bar's scan button (its snap) has the backend
 * create the receipt and opens the scan screen with the server's capture settings, whose camera (its stand-in: this host has
 * none) takes the picture, a JPEG made here; the picture is read and the receipt submitted, its status comes over the web socket,
 * and the screen moves on. Without the camera permission (denied when asked) no scan starts; with no receipt the server can
 * create, the scan screen stays shut and the server error sheet shows; a user with no name is sent to the phone sign-up instead.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanReceiptTest {
    private lateinit var activity: MainActivity

    private lateinit var backend: LocalBackend

    @After
    fun stopBackend() {
        Host.stop()
        // A property on CameraStandIn itself outlives the test, so clearing it keeps one test's
        // picture out of the next test's camera.
        CameraStandIn.picture = null
    }

    @Test
    fun snapTakesThePictureAndSubmitsTheReceipt() {
        // The 1500 here is what the scan screen receives as its longest image edge, as asserted
        // below.
        launch(ReceiptSubmissionResponse("server-id", null, null, 1500, 80, true, null, false))
        snap()
        val scan = await { scanScreen() }
        // The server's capture settings reach the scan screen only through its navigation
        // arguments.
        assertEquals(1500 to ReceiptProcessor.FOCR_SERVICE, scan.args().let { it.imageLongestEdge to it.receiptProcessor })
        val receiptId = scan.args().id
        // The upload happens after the capture, so this waits until the backend has recorded a
        // submission for this receipt's id.
        val submitted = await { backend.scans[receiptId]?.takeIf { it.submitted != null } }
        // single() requires exactly one picture for the receipt, so a second capture fails here.
        val picture = submitted.pictures.single()
        // the slip's picture, as the app read it (its preprocessing may scale it)
        assertEquals(700.0 / 400, BitmapFactory.decodeByteArray(picture, 0, picture.size).let { it.height.toDouble() / it.width }, 0.02)
        // The user's only receipt is the one the scan screen was opened with, and it is already
        // marked submitted.
        assertEquals(listOf(receiptId to ReceiptStatus.SUBMITTED), backend.receipts["user-1"].orEmpty().map { it.id to it.status })
        // the receipt's status comes over the web socket (the app awaits it there before it fetches the receipt): the scan screen
        // gives way to the submitted receipt's details
        await { activity.takeIf { scanScreen() == null } }
    }

    @Test
    fun aDeniedCameraPermissionStartsNoScan() {
        launch(ReceiptSubmissionResponse("server-id", null, null, 1500, 80, true, null, false), camera = false)
        snap()
        // the snap asks for the camera; the user denies it: the app says scanning needs it, and no receipt is created
        val asked = await { shadowOf(activity).lastRequestedPermission }
        // No system dialog shows on this host, so the denial is handed straight to the activity
        // with the request's own code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Settling lets any navigation still queued run before checking that the scan screen
        // stayed shut.
        Host.settle()
        assertEquals(null, scanScreen())
        // The backend holds no scan at all, so the denial stopped the snap before a receipt was
        // created.
        assertEquals(emptyMap<String, LocalBackend.Scan>(), backend.scans.toMap())
    }

    @Test
    fun noReceiptCreatedShowsTheServerErrorInsteadOfTheScanScreen() {
        // With no capture settings, the backend has no receipt it can create.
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

    private fun launch(capture: ReceiptSubmissionResponse?, name: String? = "Ada", camera: Boolean = true) {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // Both are set before the activity starts: the stored flag marks the scan intro video as
        // viewed, and the camera is granted up front unless camera is false.
        activity = Host.launch(tokens, device = { it.putBoolean("user_viewed_scan_intro_video", true) },
            installed = { if (camera) shadowOf(it as Application).grantPermissions(Manifest.permission.CAMERA) }) {
            backend = it
            CameraStandIn.picture = receiptPicture()
            // A null firstName is the no-name case that leads to phone sign-up.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, firstName = name, lastName = null, semaphores = emptyMap())
            it.receiptCapture = capture
            // the tokens the app signed in with, whose refresh token its web socket authenticates with
            it.issuedTokens[tokens.userId] = listOf(tokens)
        } as MainActivity
    }

    /** The receipt the camera sees: a white slip with a few printed lines, a JPEG file. */
    private fun receiptPicture(): File {
        val slip = Bitmap.createBitmap(400, 700, Bitmap.Config.ARGB_8888)
        val ink = Paint().apply { textSize = 28f }
        Canvas(slip).apply {
            drawColor(Color.WHITE)
            // The baselines fall at 80, 140 and 200 px, all well inside the 400 × 700 slip.
            listOf("CORNER GROCER", "MILK 3.49", "TOTAL 3.49").forEachIndexed { i, line -> drawText(line, 40f, 80f + 60 * i, ink) }
        }
        return File.createTempFile("receipt", ".jpg").apply { outputStream().use { slip.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    /** A long press on the scan button snaps a receipt. */
    private fun snap() {
        // The scan button carries the test tag "open_drawer", and its long-click action is what
        // snaps.
        val button = await { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "open_drawer" } }
        button.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /**
     * The nav host's primary fragment is the current destination, so this is null whenever another
     * screen is showing.
     */
    private fun scanScreen(): ScantronFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ScantronFragment

    private fun ScantronFragment.args() = ScantronFragmentArgs.fromBundle(requireArguments()).receipt

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)
}
