package app.rewards.local;

import androidx.annotation.NonNull;

/**
 * Deletes every row in FeaturedRewardEntity; there is no filter.
 */
public final class FeaturedRewardDeleteQuery extends qa.e0_2 {
    public FeaturedRewardDeleteQuery(qa.u_2 db) {
        super(db);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM FeaturedRewardEntity";
    }
}
