/*
 * Two unrelated column additions share one class and are chosen by variant. Variant 0 adds a
 * nullable providerUserId to PelmedorCredentialEntity, and any other value adds a nullable
 * productState to Reward.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Pelmedor credential and reward product state column migrations.
 */
public final class PelmedorCredentialMigration extends Migration {

    /**
     * 0 adds providerUserId to PelmedorCredentialEntity; every other value adds productState to
     * Reward.
     */
    public final int variant;

    /**
     * variant is stored without a range check, so for example 5 takes the same branch as 1.
     */
    public PelmedorCredentialMigration(final int startVersion,
                                       final int endVersion,
                                       final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                // Existing credential rows read NULL for providerUserId.
                database.execSQL("ALTER TABLE `PelmedorCredentialEntity` ADD COLUMN `providerUserId` TEXT DEFAULT NULL");
                break;
            default:
                // Both branches add exactly one nullable TEXT column, so neither touches existing
                // data.
                database.execSQL("ALTER TABLE `Reward` ADD COLUMN `productState` TEXT DEFAULT NULL");
                break;
        }
    }
}
