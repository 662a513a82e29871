/*
 * Immutable collection record with optional display text, priority, two images, brand and offer id
 * sets, carousel items and pinned offer ids, plus a required flag for standalone featuring.
 */
package collection2

import app.image.FetchGlobalizedImage
import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity

data class CollectionEntity(
    val id: String,
    val name: String?,
    val subheading: String?,
    val romanceText: String?,
    val priority: Int?,
    val eligibleToBeFeaturedStandalone: Boolean,
    val bannerImage: FetchGlobalizedImage?,
    val cardImage: FetchGlobalizedImage?,
    val brandIds: Set<String>?,
    val offerIds: Set<String>?,
    val carousels: List<TorraRixItemEntity>?,
    val pinnedOffers: List<String>?,
)
