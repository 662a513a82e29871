/*
 * Room migration that creates OfferReactionShimmerDataEntity with one row per userId. Each row
 * holds a count of sessions with an active shimmer plus integer shouldShowShimmer and
 * hasUserReacted columns; IF NOT EXISTS avoids failing on an existing table.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class OfferReactionShimmerMigration extends Migration {
    public OfferReactionShimmerMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfferReactionShimmerDataEntity` (`userId` TEXT NOT NULL, `numSessionsWithActiveShimmer` INTEGER NOT NULL, `shouldShowShimmer` INTEGER NOT NULL, `hasUserReacted` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
    }
}
