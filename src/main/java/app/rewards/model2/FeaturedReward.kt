/*
 * Holds one featured reward entry: its id, display title, image and rank.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

data class FeaturedReward(
    val rewardId: String,
    val title: String,
    val image: Image,
    val rank: Int,
)
