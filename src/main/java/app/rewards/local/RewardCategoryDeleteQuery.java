package app.rewards.local;

import androidx.annotation.NonNull;

/**
 * Deletes every row in RewardCategoryEntity, with no filter.
 */
public final class RewardCategoryDeleteQuery extends qa.e0_2 {
    public RewardCategoryDeleteQuery(qa.u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM RewardCategoryEntity";
    }
}
