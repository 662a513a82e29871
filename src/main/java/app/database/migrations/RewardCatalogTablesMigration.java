/*
 * Creates four reward catalog tables and one index. Statements passed to z_2.b create
 * RewardEntity, bff_reward_category, and the RewardCategoryCrossRef join table with an index on
 * its rewardId. A direct execSQL call then creates FeaturedReward. Every CREATE uses IF NOT
 * EXISTS, so a table or index that already exists is left alone.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds the RewardEntity, bff_reward_category, RewardCategoryCrossRef and FeaturedReward tables
 * for the reward catalog.
 */
public final class RewardCatalogTablesMigration extends Migration {

    public RewardCatalogTablesMigration(final int startVersion,
                                        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // RewardCategoryCrossRef's primary key starts with categoryId, which serves lookups by
        // category. The separate rewardId index serves lookups from the reward side.
        z_2.b(database,
                "CREATE TABLE IF NOT EXISTS `RewardEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, "
                        + "`description` TEXT NOT NULL, `legal` TEXT NOT NULL, `expectedHoursToComplete` INTEGER, "
                        + "`redemptionOptionLabel` TEXT, `type` TEXT NOT NULL, `denominations` TEXT, "
                        + "`officialRulesUrl` TEXT, `entries` TEXT, `totalPrizeQuantity` INTEGER, "
                        + "`endDate` TEXT, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `bff_reward_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, "
                        + "`tag` TEXT, `rank` INTEGER NOT NULL, `rewardIds` TEXT NOT NULL, `src` TEXT NOT NULL, "
                        + "`alt` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `RewardCategoryCrossRef` (`categoryId` TEXT NOT NULL, "
                        + "`rewardId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `rewardId`))",
                "CREATE INDEX IF NOT EXISTS `index_RewardCategoryCrossRef_rewardId` ON "
                        + "`RewardCategoryCrossRef` (`rewardId`)");

        // FeaturedReward is keyed by rewardId alone, so each reward appears in it at most once,
        // with a NOT NULL title, rank, src and alt.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedReward` (`rewardId` TEXT NOT NULL, "
                + "`title` TEXT NOT NULL, `rank` INTEGER NOT NULL, `src` TEXT NOT NULL, "
                + "`alt` TEXT NOT NULL, PRIMARY KEY(`rewardId`))");
    }
}
