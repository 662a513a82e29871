/*
 * Converts carousel items from network form to stored entities and from entities to the app model,
 * copying fields one to one. Saving keeps only the media's id, so the caller must supply the Media
 * when reading back.
 */
package app.carousel.mapping

import ads.mapping.toAdVastEntity
import ads.mapping.toAdVastFromEntity
import ads.model.Media
import app.ads.carousel.CarouselImage
import app.ads.carousel.TorraRixItem
import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.eldatra.torrarix.core.models.entities.CarouselImageEntity
import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity

/**
 * A null image or vast list stays null, and a missing media gives a null mediaId.
 */
internal fun NetworkTorraRixItem.toEntity(): TorraRixItemEntity {
    return TorraRixItemEntity(
        id = this.id,
        imageInfo = this.imageInfo?.let { image ->
            CarouselImageEntity(
                url = image.url,
                altText = image.altText
            )
        },
        deepLinkUrl = this.deepLinkUrl,
        position = this.position,
        positionFromEnd = this.positionFromEnd,
        vast = this.vast?.map { it.toAdVastEntity() },
        endDate = this.endDate,
        mediaId = this.media?.id
    )
}

/**
 * A null vast list becomes empty, so stored null and empty read alike; media is used as given, not
 * matched to mediaId.
 */
internal fun TorraRixItemEntity.toNetworkItem(media: Media?): TorraRixItem {
    return TorraRixItem(
        id = this.id,
        imageInfo = this.imageInfo?.let { image ->
            CarouselImage(url = image.url, altText = image.altText)
        },
        deepLinkUrl = this.deepLinkUrl,
        position = this.position,
        positionFromEnd = this.positionFromEnd,
        vast = this.vast?.map { it.toAdVastFromEntity() } ?: emptyList(),
        endDate = this.endDate,
        media = media
    )
}
