package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class OfferReactionShimmerMigration extends a_2 {
    public OfferReactionShimmerMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // One row per user, and IF NOT EXISTS lets the step run again without failing.
        db.D("CREATE TABLE IF NOT EXISTS `OfferReactionShimmerDataEntity` (`userId` TEXT NOT NULL, `numSessionsWithActiveShimmer` INTEGER NOT NULL, `shouldShowShimmer` INTEGER NOT NULL, `hasUserReacted` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
    }
}
