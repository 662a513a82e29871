package com.lanlevan.lanlevan.start

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.di2.AppComponentProvider
import backend.LocalBackend
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.data.DatabaseHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The receipt celebrations' update worker, which the main screen has the app's WorkManager run: it fetches the
 * celebrations' manifest from the backend and stores each celebration's animation and sound files in the app's files.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CelebrationsWorkerTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun theWorkerStoresTheCelebrationFilesTheBackendServes() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens) { servesStars(it, tokens) }
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "receipt_celebrations")
        assertTrue(Host.waitFor { File(folder, "stars-sound").takeIf { it.exists() }?.readText() == "ID3 stars" })
        assertTrue(File(folder, "stars-lottie").length() > 0)
    }

    @Test
    fun aCelebrationTheBackendNoLongerServesLeavesTheDatabaseWithItsFiles() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens, installed = { context ->
            // An earlier install stored the "gone" celebration, its row and its two files.
            Room.databaseBuilder(context, DatabaseHelper::class.java, "lanlevan-db").build().apply { openHelper.writableDatabase; close() }
            SQLiteDatabase.openDatabase(context.getDatabasePath("lanlevan-db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
                db.execSQL("INSERT INTO `Celebration` (`id`) VALUES ('gone')")
            }
            File(context.filesDir, "receipt_celebrations").apply { mkdirs() }.let { folder ->
                File(folder, "gone-lottie").writeText("""{"v":"5.7.4","layers":[]}""")
                File(folder, "gone-sound").writeText("ID3 gone")
            }
        }) { servesStars(it, tokens) }
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "receipt_celebrations")
        // The worker deletes the old celebration before it downloads the new one's files.
        assertTrue(Host.waitFor { File(folder, "stars-sound").exists() })
        assertFalse(File(folder, "gone-sound").exists())
        val db = (AppComponentProvider.appComponent as AppComponent).databaseProvider.get().openHelper.writableDatabase
        db.query("SELECT `id` FROM `Celebration` WHERE `id` = 'gone'").use { assertFalse("the deleted celebration's row is still stored", it.moveToFirst()) }
    }

    /** The backend knows the user and serves one celebration, "stars", with its lottie, sound and haptics. */
    private fun servesStars(backend: LocalBackend, tokens: AuthTokens) {
        backend.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        backend.celebrationsManifest += Celebration(id = "stars", lottieUrl = "https://cdn.example/celebrations/stars-lottie.json",
            soundUrl = "https://cdn.example/celebrations/stars-sound.mp3", androidHapticUrl = "https://cdn.example/haptics/cold-start")
        backend.celebrationAssets["celebrations/stars-lottie.json"] = """{"v":"5.7.4","layers":[]}"""
        backend.celebrationAssets["celebrations/stars-sound.mp3"] = "ID3 stars"
        backend.coldStartHaptics += 40L to 120
    }
}
