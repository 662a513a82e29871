package app.rewards.local;

import androidx.annotation.NonNull;

/**
 * Deletes every row in RewardEntity, with no filter.
 */
public final class RewardDeleteQuery extends qa.e0_2 {
    public RewardDeleteQuery(qa.u_2 db) {
        super(db);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM RewardEntity";
    }
}
