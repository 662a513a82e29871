package com.lanlevan.lanlevan.start

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Context
import android.content.ISyncAdapter
import android.content.ISyncContext
import android.content.Intent
import android.content.ServiceConnection
import android.content.SyncResult
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import backend.LocalBackend
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.events.melraria.ScanEvent
import com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService
import com.lanlevan.lanlevan.sync.SyncService
import java.io.File
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowContentResolver

/**
 * The receipt image sync as the device drives it: the scanner's image migration service records the images that a scan
 * leaves; a scan that doesn't succeed discards them, one that succeeds requests the sync for the app's account; the system
 * then binds the sync adapter's service that the manifest declares and starts the sync, which without a session ends as an
 * authentication error.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiptImageSyncTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aScanThatDoesNotSucceedDiscardsItsImagesAndASyncWithoutSessionUploadsNothing() {
        val backend = launch(null)
        scan(ScanEvent.CANCELED)
        assertEquals(0, ShadowContentResolver.getStatus(account, AUTHORITY, true).syncRequests)
        assertFalse(File(app.cacheDir, "fr_receipt_storage/receipt-1").exists())

        scan(ScanEvent.SUCCESS)
        val result = sync(ShadowContentResolver.getStatus(account, AUTHORITY, true).syncExtras)
        assertEquals(1L, result.stats.numAuthExceptions)
        assertTrue(backend.receiptImages.isEmpty())
        assertTrue(File(app.cacheDir, "fr_receipt_storage/receipt-1/1/full.jpg").exists())
    }

    @Test
    fun aSignedInSyncUploadsTheScansImage() {
        val backend = launch(AuthTokens("user-1", "access-1", "refresh-1"))
        scan(ScanEvent.SUCCESS)
        val result = sync(ShadowContentResolver.getStatus(account, AUTHORITY, true).syncExtras)
        assertEquals(0L, result.stats.numAuthExceptions)
        assertEquals(setOf("1"), backend.receiptImages["receipt-1"]?.keys)
    }

    @Test
    fun anImageInAFolderNotNamedByANumberDoesNotStopTheScansImageFromUploading() {
        val backend = launch(AuthTokens("user-1", "access-1", "refresh-1"))
        // a folder beside the scan's numbered ones, with an image in it
        File(app.cacheDir, "receipt_upload/preview/full.jpg").apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1, 2, 3))
        scan(ScanEvent.SUCCESS)
        val result = sync(ShadowContentResolver.getStatus(account, AUTHORITY, true).syncExtras)
        assertEquals(0L, result.stats.numAuthExceptions)
        assertEquals(setOf("1"), backend.receiptImages["receipt-1"]?.keys)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val account get() = Account("user-1@example.com", app.getString(R.string.account_type))

    /** The app started with [tokens] (none: signed out) and the device account of the app's type added. */
    private fun launch(tokens: AuthTokens?): LocalBackend {
        lateinit var backend: LocalBackend
        Host.launch(tokens) {
            backend = it
            it.users["user-1"] = NetworkUser.MOCK.copy(id = "user-1", semaphores = emptyMap())
            if (tokens != null) it.issuedTokens[tokens.userId] = listOf(tokens)
        }
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        // The adapter is one a process (SyncService's): a new process's service makes it anew for this test's app.
        SyncService::class.java.getDeclaredField("syncAdapter").apply { isAccessible = true }.set(null, null)
        return backend
    }

    /** A scan of receipt-1 that leaves its image in the scanner's upload folder (one folder an image) and ends with [end]. */
    private fun scan(end: ScanEvent) {
        File(app.cacheDir, "receipt_upload/1/full.jpg").apply { parentFile!!.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val migration = Robolectric.buildService(MelrariaFileMigrationService::class.java,
            MelrariaFileMigrationService.createIntent(app, "receipt-1")).create().startCommand(0, 1)
        migration.get().eventBus.post(end)
        assertTrue(shadowOf(migration.get()).isStoppedBySelf)
        migration.destroy()
    }

    /** The system's sync manager: binds the adapter's service that the manifest declares for the action and starts a sync with [extras]. */
    private fun sync(extras: Bundle): SyncResult {
        val adapter = app.packageManager.queryIntentServices(Intent("android.content.SyncAdapter").setPackage(app.packageName), 0)
            .single().serviceInfo
        val binder = CompletableFuture<IBinder>()
        app.bindService(Intent("android.content.SyncAdapter").setComponent(ComponentName(adapter.packageName, adapter.name)),
            object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) { binder.complete(service) }
                override fun onServiceDisconnected(name: ComponentName) {}
            }, Context.BIND_AUTO_CREATE)
        assertTrue(Host.waitFor { binder.isDone })
        val finished = CompletableFuture<SyncResult>()
        // The adapter takes a sync only from the system's uid.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID)
        ISyncAdapter.Stub.asInterface(binder.get()).startSync(object : ISyncContext.Stub() {
            override fun sendHeartbeat() {}
            override fun onFinished(result: SyncResult) { finished.complete(result) }
        }, AUTHORITY, account, extras)
        ShadowBinder.setCallingUid(Process.myUid())
        assertTrue(Host.waitFor { finished.isDone })
        return finished.get()
    }

    private companion object {
        const val AUTHORITY = "com.lanlevan.fetchrewardsnull.provider"
    }
}
