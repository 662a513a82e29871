/*
 * Gift card record that meets RewardImageItem by handing back listImage as its image, next to its
 * text fields, completion hours and denominations.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

data class GiftCard(
    override val id: String,
    override val title: String,
    val description: String,
    val listImage: Image,
    val legal: String,
    val expectedHoursToComplete: Int,
    val redemptionOptionLabel: String,
    val denominations: List<GiftCardDenomination>
) : RewardImageItem {
    override val image: Image
        get() = listImage
}
