package app.database.migrations

import android.app.Application
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import com.lanlevan.lanlevan.data.DatabaseHelper_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class MigrationChainTest {
    /** The steps as Room joins them: the builder's own migrations first, then each auto-migration of a step they lack. */
    private fun container() = RoomDatabase.MigrationContainer().apply {
        addMigrations(*AppDatabaseMigrations.MIGRATIONS)
        // The existence check keeps a hand-written migration when an auto-migration covers the
        // same step.
        DatabaseHelper_Impl().getAutoMigrations(emptyMap()).forEach { if (!contains(it.startVersion, it.endVersion)) addMigrations(it) }
    }

    @Test
    fun theLastStepsReachTheCurrentVersionAndTheOffersStickersStepIsMissing() {
        // !! makes a missing path fail here with an exception.
        val path = container().findMigrationPath(247, 250)!!
        assertEquals(listOf(247 to 248, 248 to 249, 249 to 250), path.map { it.startVersion to it.endVersion })
        // The classes are compared so an auto-migration of the same step cannot replace a
        // hand-written one unnoticed.
        assertEquals(listOf(UsersTableRebuildMigration::class.java, RedemptionCreateDateMigration::class.java,
            EmailAuthStateRemovalMigration::class.java), path.map { it.javaClass })
        // 246 to 247 (Offer's stickers column) has no class in the tree: such an install takes the destructive fallback.
        assertNull(container().findMigrationPath(246, 250))
    }

    /**
     * With no name the helper opens an in-memory database. At version 1 onUpgrade never runs, so
     * only onCreate's schema exists.
     */
    private fun database(onCreate: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase =
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()).writableDatabase

    @Test
    fun thePartnerBrandRebuildKeepsTheBrandsAndTheReactionsViewWhileTheEmailStepCreatesItsTables() {
        val db = database {
            it.execSQL("CREATE TABLE `Offer` (`id` TEXT NOT NULL, `reactions` TEXT, `users` TEXT, PRIMARY KEY(`id`))")
            it.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
            // The table has no boostId column, so the step under test must add it.
            it.execSQL("CREATE TABLE `RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, " +
                "`topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `recommended` INTEGER NOT NULL, `romanceText` TEXT, " +
                "`popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `rate` TEXT DEFAULT '', `tier` TEXT, PRIMARY KEY(`id`))")
            // rate holds a value other than its default, so its survival shows the rebuild copies
            // the column.
            it.execSQL("INSERT INTO `RawPartnerBrand` (`id`, `name`, `recommended`, `rate`) VALUES ('b-1', 'Brand one', 1, '2%')")
            it.execSQL("INSERT INTO `Offer` VALUES ('o-1', '{\"like\":2}', '[]')")
        }
        // After the 227 to 228 step, the row keeps name and rate and gains a null boostId.
        EmailPelmedorMigration(227, 228, 1).migrate(db)
        db.query("SELECT `name`, `rate`, `boostId` FROM `RawPartnerBrand` WHERE `id` = 'b-1'").use {
            assertTrue(it.moveToFirst())
            assertEquals("Brand one", it.getString(0))
            assertEquals("2%", it.getString(1))
            assertTrue(it.isNull(2))
        }
        // The offer_reactions view must still answer after the step.
        db.query("SELECT `reactions` FROM `offer_reactions` WHERE `offerId` = 'o-1'").use { assertTrue(it.moveToFirst()); assertEquals("{\"like\":2}", it.getString(0)) }

        EmailPelmedorMigration(105, 106, 0).migrate(db)
        // The insert fails if the 105 to 106 step did not create this table with these columns.
        db.execSQL("INSERT INTO `EmailCredentialEntity` (`userId`, `emailProviderId`, `emailAddress`, `password`) VALUES ('u-1', 'gmail', 'a@b.c', 'p')")
    }
}
