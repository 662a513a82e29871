/*
 * Supplies a fixed list of reward buckets as a flow that emits once and then completes. Each
 * bucket has a string id, a title string resource and a drawable resource. Threshold buckets also
 * carry a points threshold. The list is built anew on every invoke call, with available points
 * first, the thresholds rising from 5000 to 60000, and search last.
 */
package app.redemption

import localization.LocalizationManager as StringRepository
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RewardsBucketProvider(val stringRepository: StringRepository) {

    /** All buckets, in threshold order (nothing in the tree says which buckets a user gets). */
    operator fun invoke(): Flow<List<RewardsBucket>> = flowOf(
        listOf(
            RewardsBucket.AvailablePoints(),
            RewardsBucket.ThresholdBucket.FiveThousand(),
            RewardsBucket.ThresholdBucket.TenThousand(),
            RewardsBucket.ThresholdBucket.FifteenThousand(),
            RewardsBucket.ThresholdBucket.ThirtyThousand(),
            RewardsBucket.ThresholdBucket.SixtyThousand(),
            RewardsBucket.Search(),
        )
    )

    /**
     * The interface is sealed, so a when over buckets can be exhaustive across the five
     * thresholds, AvailablePoints and Search.
     */
    sealed interface RewardsBucket {
        val id: String
        // title and image hold Android resource ids from R, not text or bitmaps.
        val title: Int
        val image: Int

        // The threshold is a count of points. It is present only on these five buckets, so code
        // that needs a threshold must first check for ThresholdBucket.
        sealed interface ThresholdBucket : RewardsBucket {
            val threshold: Int

            /**
             * Every property has a default and these are data classes, so two FiveThousand()
             * instances are equal by value.
             */
            data class FiveThousand(
                override val id: String = "rewards_bucket_5k_pts",
                override val title: Int = R.string.rewards_bucket_5k_formatted,
                override val image: Int = R.drawable.ic_rewards_5k,
                override val threshold: Int = 5000
            ) : ThresholdBucket

            data class TenThousand(
                override val id: String = "rewards_bucket_10k_pts",
                override val title: Int = R.string.rewards_bucket_10k_formatted,
                override val image: Int = R.drawable.ic_rewards_10k,
                override val threshold: Int = 10000
            ) : ThresholdBucket

            data class FifteenThousand(
                override val id: String = "rewards_bucket_15k_pts",
                override val title: Int = R.string.rewards_bucket_15k_formatted,
                override val image: Int = R.drawable.ic_rewards_15k,
                override val threshold: Int = 15000
            ) : ThresholdBucket

            data class ThirtyThousand(
                override val id: String = "rewards_bucket_30k_pts",
                override val title: Int = R.string.rewards_bucket_30k_formatted,
                override val image: Int = R.drawable.ic_rewards_30k,
                override val threshold: Int = 30000
            ) : ThresholdBucket

            data class SixtyThousand(
                override val id: String = "rewards_bucket_60k_pts",
                override val title: Int = R.string.rewards_bucket_60k_formatted,
                override val image: Int = R.drawable.ic_rewards_60k,
                override val threshold: Int = 60000
            ) : ThresholdBucket
        }

        // This bucket has no threshold and comes first in the provider's list.
        data class AvailablePoints(
            override val id: String = "rewards_bucket_points_available",
            override val title: Int = R.string.rewards_bucket_points_available_formatted,
            override val image: Int = R.drawable.ic_plus_sparkles
        ) : RewardsBucket


        // This bucket uses the generic search string and the brand search icon rather than a
        // points-specific title.
        data class Search(
            override val id: String = "rewards_bucket_search",
            override val title: Int = R.string.search,
            override val image: Int = R.drawable.brand_search
        ) : RewardsBucket
    }
}
