/*
 * Creates the video_ads table, keyed by id, as one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add video_ads table
 */
public final class VideoAdsTableMigration extends Migration {

    public VideoAdsTableMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The NOT NULL columns are id, url, previewUrl, playerProperties, updated and userWatched,
        // and the rest are nullable. The pieces joined with plus form a single statement.
        database.execSQL(
        "CREATE TABLE IF NOT EXISTS `video_ads` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `previewUrl` TEXT NOT NULL,"
        + " `title` TEXT, `subtitle` TEXT, `logo` TEXT, `playerProperties` TEXT NOT NULL," + " `redirect` TEXT, `updated` TEXT NOT NULL, "
        + "`userWatched` INTEGER NOT NULL, `previewButtonText` TEXT, `rewardId` TEXT, " + "`type` TEXT, `metadata` TEXT," + " PRIMARY KEY(`id`))");
    }
}
