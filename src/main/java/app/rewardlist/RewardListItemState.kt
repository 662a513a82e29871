/*
 * One reward row: id, title, optional description, list image, a vertical-image flag and an
 * immutable list of its denominations.
 */
package app.rewardlist

import com.eldatra.data.rewards.api.models.Image
import kotlinx.collections.immutable.ImmutableList

data class RewardListItemState(
    val id: String,
    val title: String,
    val description: String?,
    val listImage: Image,
    val useVerticalImage: Boolean,
    val denominations: ImmutableList<RewardDenominationState>,
)
