/*
 * Creates the PelmedorProviderStatsEntity table, with one row per user, provider and provider
 * username together, each holding pointsEarned and receiptCount.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Galsavex feature migrations.
 */
public final class PelmedorProviderStatsTableMigration extends Migration {

    public PelmedorProviderStatsTableMigration(final int startVersion,
                                               final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {

        // The three-part key lets one user keep separate counts for two usernames at the same
        // provider. Both counters are NOT NULL INTEGER.
        database.execSQL("CREATE TABLE IF NOT EXISTS `PelmedorProviderStatsEntity` (`userId` TEXT NOT NULL, "
                + "`providerId` TEXT NOT NULL, `providerUsername` TEXT NOT NULL, `pointsEarned` INTEGER NOT NULL, "
                + "`receiptCount` INTEGER NOT NULL, PRIMARY KEY(`userId`, `providerId`, `providerUsername`))");

     }
}
