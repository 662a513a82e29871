/*
 * Describes one merchandise reward with its images, variants, status, optional Tag2, point cost
 * and discount points; as a RewardImageItem it supplies the list image as its image.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

data class Merch(
    override val id: String,
    override val title: String,
    val description: String,
    val listImage: Image,
    val legal: String,
    val carouselImages: List<Image>,
    val variants: List<RewardOption>,
    val displayImage: Image,
    val status: MerchStatus,
    val tag: Tag2?,
    val pointsCost: Int,
    val discountPoints: Int,
    val label: String,
) : RewardImageItem {
    override val image get() = listImage
}
