package app.rewards.local;

import androidx.annotation.NonNull;

/**
 * Deletes every category/reward link, with no filter.
 */
public final class RewardCategoryCrossRefDeleteQuery extends qa.e0_2 {
    public RewardCategoryCrossRefDeleteQuery(qa.u_2 db) {
        super(db);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM RewardCategoryCrossRef";
    }
}
