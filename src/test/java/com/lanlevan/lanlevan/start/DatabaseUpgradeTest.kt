package com.lanlevan.lanlevan.start

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.di2.AppComponentProvider
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.data.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An install whose database an earlier version wrote at schema 247: the app's database, as its start builds it, carries
 * it to 250 through the registered migrations (the user table's rebuild, the video ads' preview VAST, the email auth
 * states dropped) and keeps its rows, where the destructive fallback would have emptied it.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DatabaseUpgradeTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun anInstallAtSchema247KeepsItsRows() {
        // Room builds schema 250 first, so the tables match what the app writes. Touching
        // writableDatabase forces the file to be created before it is closed.
        Host.launch(installed = { context ->
            // Schema 250 as Room writes it, taken back to 247: no preview VAST on video ads, the email auth state table.
            Room.databaseBuilder(context, DatabaseHelper::class.java, "lanlevan-db").build().apply { openHelper.writableDatabase; close() }
            SQLiteDatabase.openDatabase(context.getDatabasePath("lanlevan-db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
                db.execSQL("ALTER TABLE `video_ads` DROP COLUMN `previewVast`")
                db.execSQL("CREATE TABLE `PelmedorEmailAuthState` (`userId` TEXT NOT NULL, `providerUsername` TEXT NOT NULL, " +
                    "`providerId` TEXT NOT NULL, `authState` TEXT NOT NULL, PRIMARY KEY(`userId`, `providerId`, `providerUsername`))")
                // The row goes in after previewVast is dropped. After the upgrade that column must
                // exist and be null for it.
                db.execSQL("INSERT INTO `video_ads` (`id`, `url`, `previewUrl`, `title`, `playerProperties`, `updated`, `userWatched`) " +
                    "VALUES ('ad-1', 'https://example.com/ad-1.m3u8', '', 'Ad one', '{}', '2026-01-01T00:00:00', 1)")
                // lifetimePointsEarned is read back below as a double, 1200.0 with no tolerance.
                db.execSQL("INSERT INTO `db_users` (`id`, `firstName`, `lifetimePointsEarned`, `tosAcceptance`) VALUES ('user-1', 'Ada', 1200, '{}')")
                // Setting the version to 247 is what makes the app's builder run the registered
                // migrations up to 250 when it opens the file.
                db.version = 247
            }
        })

        // Opening the database through the app's provider applies the app's own migrations, not a
        // builder set up by the test.
        val db = (AppComponentProvider.appComponent as AppComponent).databaseProvider.get().openHelper.writableDatabase
        assertEquals(250, db.version)
        db.query("SELECT `title`, `userWatched`, `previewVast` FROM `video_ads` WHERE `id` = 'ad-1'").use {
            assertTrue("the video ad's row was lost", it.moveToFirst())
            assertEquals("Ad one", it.getString(0))
            assertEquals(1, it.getInt(1))
            assertTrue(it.isNull(2))
        }
        db.query("SELECT `firstName`, `lifetimePointsEarned` FROM `db_users` WHERE `id` = 'user-1'").use {
            assertTrue("the user's row was lost", it.moveToFirst())
            assertEquals("Ada", it.getString(0))
            assertEquals(1200.0, it.getDouble(1), 0.0)
        }
    }
}
